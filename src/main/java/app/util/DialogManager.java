/*
 * Decides which DialogFragments are on screen by priority. pendingDialogs holds the non-silent
 * entries currently displayed, newest last, and shownDialogs holds lower-priority entries waiting
 * their turn. showDialog displays a new entry, replaces the top displayed one or queues it.
 * showHighestPriority promotes the best waiting entry, and removeDialog drops a dialog from both
 * lists. All of this state lives in one shared instance and the lists are changed without locking.
 */
package app.util;

import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dialog.SilentDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗优先级管理类，提供各个弹窗的显示或释放
 */
public class DialogManager {
    public static DialogManager instance;
    public List<DialogEntry> shownDialogs = new ArrayList<>();
    public List<DialogEntry> pendingDialogs = new ArrayList<>();

    /**
     * Bundles a dialog with the priority, FragmentManager and tag needed to add it later.
     */
    public static class DialogEntry {
        public DialogFragment dialog;
        public int priority;
        public FragmentManager fragmentManager;
        public String tag;

        public DialogEntry(DialogFragment dialog, int priority, FragmentManager fragmentManager, String tag) {
            this.dialog = dialog;
            this.priority = priority;
            this.fragmentManager = fragmentManager;
            this.tag = tag;
        }

        /**
         * 关闭事件
         */
        public void dismiss() {
            // A dialog not attached to any FragmentManager is only logged, not dismissed.
            if (dialog.getFragmentManager() == null) {
                Log.e("DialogManageUtils", "no dismiss" + dialog.getClass().getSimpleName());
                return;
            }
            dialog.dismissAllowingStateLoss();
        }

    }

    /**
     * 获得实例
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * 移除弹窗
     *
     * @param dialog
     */
    public void removeDialog(DialogFragment dialog) {
        DialogEntry target = null;
        for (DialogEntry entry : pendingDialogs) {
            // Matching is by identity, not equals.
            if (entry.dialog == dialog) {
                target = entry;
                break;
            }
        }

        if (target != null) {
            // Removed before the dismiss: the dialog's onDismiss shows the next waiting one at once.
            pendingDialogs.remove(target);
            target.dismiss();
        } else {
            // A dialog not found among the displayed entries is dismissed only when it is an added
            // SilentDialogFragment.
            if (dialog.isAdded()) {
                if (dialog instanceof SilentDialogFragment) {
                    dialog.dismissAllowingStateLoss();
                }
            }
        }

        // Scans the waiting list from the end and removes only the latest matching entry.
        for (int i = shownDialogs.size() - 1; i >= 0; --i) {
            if (shownDialogs.get(i).dialog == dialog) {
                shownDialogs.remove(i);
                break;
            }
        }
    }

    /**
     * 显示弹窗
     *
     * @param dialog
     * @param priority
     */
    public void showDialog(DialogFragment dialog, int priority, FragmentManager fragmentManager, String tag) {
        DialogEntry entry = new DialogEntry(dialog, priority, fragmentManager, tag);

        // With nothing displayed, the entry is shown at once regardless of priority.
        if (pendingDialogs.isEmpty()) {
            showEntry(entry);
            return;
        }

        DialogEntry topEntry = pendingDialogs.get(pendingDialogs.size() - 1);

        // Example: the top displayed entry has priority 2. A new 3 dismisses it and is shown, and
        // the displaced entry is dropped, not queued; a new 2 is shown on top of it; a new 1 waits
        // in shownDialogs.
        if (entry.priority > topEntry.priority) {
            dismissTopPending();
            showEntry(entry);
        } else if (entry.priority == topEntry.priority) {
            showEntry(entry);
        } else {
            shownDialogs.add(entry);
        }
    }

    /**
     * 隐藏最上面的一个弹窗
     */
    public final void dismissTopPending() {
        if (pendingDialogs.isEmpty()) {
            return;
        }

        DialogEntry entry = pendingDialogs.get(pendingDialogs.size() - 1);
        // Only the last displayed entry is dismissed; silent dialogs are never in this list, so
        // they are never displaced.
        entry.dismiss();
        pendingDialogs.remove(entry);
    }

    /**
     * 显示最高优先级
     */
    public void showHighestPriority() {
        // With nothing displayed, the highest waiting entry is shown; otherwise it is shown only
        // if it strictly outranks the top displayed entry, which it then replaces. Because of the
        // strict >, ties go to the earliest-queued entry.
        if (shownDialogs.isEmpty()) {
            if (pendingDialogs.isEmpty()) {
                return;
            }
        } else {
            if (pendingDialogs.isEmpty()) {
                DialogEntry high = null;
                for (DialogEntry entry : shownDialogs) {
                    if (high == null || entry.priority > high.priority) {
                        high = entry;
                    }
                }
                if (high != null) {
                    showEntry(high);
                    // The entry leaves the waiting list even if showEntry returned early without
                    // showing it.
                    shownDialogs.remove(high);
                }
                return;
            }

            DialogEntry topEntry = pendingDialogs.get(pendingDialogs.size() - 1);
            DialogEntry high = null;
            for (DialogEntry entry : shownDialogs) {
                if (high == null || entry.priority > high.priority) {
                    high = entry;
                }
            }
            if (high != null && high.priority > topEntry.priority) {
                dismissTopPending();
                showEntry(high);
                shownDialogs.remove(high);
            }
        }
    }

    public final void showEntry(DialogEntry entry) {
        DialogFragment dialogFragment = entry.dialog;
        if (dialogFragment == null) {
            return;
        }

        // An entry whose user-visible hint is false is neither shown nor recorded.
        if (!dialogFragment.getUserVisibleHint()) {
            return;
        }

        // 未添加时通过事务添加，否则直接显示
        if (dialogFragment == null || dialogFragment.isAdded()) {
            // An already-added fragment is shown again through its own FragmentManager; otherwise
            // it is added through the stored manager under the stored tag.
            dialogFragment.getFragmentManager().beginTransaction().show(dialogFragment).commit();
        } else {
            FragmentTransaction transaction = entry.fragmentManager.beginTransaction();
            transaction.add(entry.dialog, entry.tag);
            transaction.commit();
        }
        // Silent dialogs are displayed without being tracked, so they never count as the top
        // entry.
        if (!(dialogFragment instanceof SilentDialogFragment)) {
            pendingDialogs.add(entry);
        }
    }

}
