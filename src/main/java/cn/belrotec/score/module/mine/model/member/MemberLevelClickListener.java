/*
 * Forwards a click to one of two static handlers on UserMemberLevelActivity, passing the activity
 * and the clicked view: level 0 goes to handleToolBarClick, and any other level goes to
 * handleListenClick.
 */
package cn.belrotec.score.module.mine.model.member;

import android.view.View;

public final class MemberLevelClickListener implements View.OnClickListener {

    public final UserMemberLevelActivity  activity;
    public final int  level ;
    public MemberLevelClickListener(UserMemberLevelActivity activity,int level) {

        this.level = level;
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
 switch (level){
   case 0:UserMemberLevelActivity.handleToolBarClick(activity, v);break;
   default:UserMemberLevelActivity.handleListenClick(activity, v);break;

 }
 }
}
