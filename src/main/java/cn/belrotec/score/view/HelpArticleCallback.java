/*
 * Handles the reply to a help-article request. It parses the reply into UserHelpHotBean, renders
 * the article body as HTML in the host dialog's content view, sets the title and shows the dialog;
 * onFault returns false and onEnd does nothing.
 */
package cn.belrotec.score.view;

import app.net.ResponseCallback;

import app.dialog.HotHelpDialog;

import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.bean.UserHelpHotBean;

import org.json.JSONException;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

/**
 * 帮助文章内容请求回调：以富文本显示文章并弹出对话框
 */

public class HelpArticleCallback implements ResponseCallback {

    public final HotHelpDialog host;

    public HelpArticleCallback(HotHelpDialog dialog) {
        this.host = dialog;
    }


    @Override
    public void onSuccess(String response) throws JSONException {
        UserHelpHotBean bean = JsonParser.fromJsonClass(response, UserHelpHotBean.class);
        // The image getter loads images from the HTML into the same view, with no base URL and
        // each image scaled to the view's width.
        host.contentView.setHtml(bean.getN_con(), new HtmlHttpImageGetter(host.contentView, null, true));
        host.titleView.setText(host.title);
        host.dialog.show();
    }

    @Override
    public boolean onFault(String optString) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
