/*
 * Confirm handler for deleting one message from MessageListFragment. It removes the item from the
 * adapter right away, then adds its id to the current user's list of removed ids. That list is
 * saved as a JSON map under SYS_MESSAGE_REMOVE, and the dialog is dismissed in every case.
 */
package app.message.notice;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageNoticeItemBean;

import app.prefs.PrefsHelper;
import app.util.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RemoveMessageClickListener implements View.OnClickListener {
   public final MessageListFragment fragment;
   public final AlertDialog dialog;
   public final MessageNoticeItemBean message;

   public RemoveMessageClickListener(MessageListFragment fragment, MessageNoticeItemBean message, AlertDialog dialog) {
    
      this.fragment = fragment;
      this.message = message;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      MessageListFragment fragment = this.fragment;
      MessageNoticeItemBean message = this.message;
      // Fails fast with a NullPointerException if the listener was built without a fragment.
      Objects.requireNonNull(fragment);
      ArrayList<String> ids = new ArrayList<>();
      ArrayList<MessageNoticeItemBean> items = new ArrayList<>();
      ids.add(message.getId());
      items.add(message);
      int size = ids.size();
      int index = 0;
      if (size != 0) {
         // removeAll uses the bean's equals, so every entry equal to this message is dropped
         // before the list redraws.
         fragment.adapter.getData().removeAll(items);
         fragment.adapter.notifyDataSetChanged();
         String id = message.getId();
         // removed message ids are stored per user as JSON
         Map map = (Map) JsonParser.fromJson((String) PrefsHelper.get("SYS_MESSAGE_REMOVE", ""),
                 new RemovedMessageMapTypeToken(fragment).getType());
         // The map is keyed by fragment.userId, and each value is a list of id strings.
         if (map != null && map.containsKey(fragment.userId)) {
            List removedIds = (List) map.get(fragment.userId);
            // A linear scan leaves index at the id's position, or at the list size when the id is
            // absent.
            for (; index < removedIds.size() && !((String) removedIds.get(index)).equals(id); index++) {}
            // The id is added and saved only when it is new; for a list [a, b], id b stops at
            // index 1 and nothing is written, while id c reaches index 2, which equals the size,
            // so it is appended.
            if (index == removedIds.size()) {
               removedIds.add(id);
               PrefsHelper.put("SYS_MESSAGE_REMOVE", JsonParser.toJson(map));
            }
         } else {
            // When nothing could be parsed from preferences, a fresh map is created for this
            // user's entry.
            if (map == null) {
               map = new HashMap<>(10);
            }
            ArrayList removedIds = new ArrayList<>();
            removedIds.add(id);
            map.put(fragment.userId, removedIds);
            PrefsHelper.put("SYS_MESSAGE_REMOVE", JsonParser.toJson(map));
         }
      }
      dialog.dismiss();
   }
}
