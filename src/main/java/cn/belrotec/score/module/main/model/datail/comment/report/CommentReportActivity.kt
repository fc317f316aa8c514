/*
 * Shows the report reasons for a comment and forwards the chosen one to
 * CommentReportDetailActivity. On creation it reads the comment, match and video markers from the
 * previous screen, sets up the toolbar and list, and requests the reason types through VideoApi,
 * with ReportListCallback taking the response. A tap on a reason sends those markers and the
 * tapped item, as REASON, to the next screen. It also stores this activity in
 * CommentReportDetailActivity.sourceActivity, which that screen clears when destroyed.
 */
package cn.belrotec.score.module.main.model.datail.comment.report

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.MultiItemAdapter3
import app.api2.VideoApi
import app.comment.report.ReportListCallback
import app.databinding.ActivityCommentReportBinding
import app.dialog2.ClickHandler
import app.net.ApiClient
import app.net.OnSuccessAndFaultSub
import app.prefs.PrefsHelper

import cn.belrotec.score.common.RBaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import net.ybsm.yqds.R

class CommentReportActivity: RBaseActivity<ActivityCommentReportBinding>(), OnItemClickListener {
    lateinit var nodeAdapter: MultiItemAdapter3
    override fun getLayoutID(): Int {
        return R.layout.activity_comment_report
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }
    /**
     * Filled in initEventAndData from the previous page and passed on unchanged in onItemClick;
     * whether FROMVIDEO is empty decides which submit endpoint the detail screen uses.
     */
    var commentId:String = ""
    var matchId:String = ""
    var fromVideo:String = ""
    override fun initEventAndData(savedInstanceState: Bundle?) {
        commentId = getStringFromPrePage("COMMENTID")
        matchId = getStringFromPrePage("MATCHID")
        fromVideo = getStringFromPrePage("FROMVIDEO")
        toolBar.backView.setBackgroundColor(Color.parseColor("#00000000"))
        toolBar.backView.visibility = View.VISIBLE
        toolBar.backView.setOnClickListener(ClickHandler(this))
        toolBar.titleView.setText("评论举报")
        toolBar.rightView.setVisibility(View.GONE)
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        nodeAdapter = MultiItemAdapter3(6)
        nodeAdapter.setOnItemClickListener(this)
        recyclerView.adapter = nodeAdapter
        app.api.ApiClient.getInstance()
        val subscriber = OnSuccessAndFaultSub(ReportListCallback(this), this)
        // The stored sign is read with a one-space default and cast to String; the detail screen
        // reads the same key with the same default when it submits.
        val sign = PrefsHelper.get("LAST_SGIN", " ") as String
        val apiClient = ApiClient.Holder.instance
        apiClient.subscribe(apiClient.create(VideoApi::class.java).getReportType(sign), subscriber)
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter item at the tapped position is taken as the reason text and sent on as
        // REASON.
        val nameWithBrackets = nodeAdapter.getItem(position) as String?

        val commentId = commentId
        val matchId = matchId
        val fromVideoText = fromVideo
        CommentReportDetailActivity.sourceActivity = this@CommentReportActivity
        putParmToNextPage("COMMENTID",commentId)
        putParmToNextPage("REASON",nameWithBrackets)
        putParmToNextPage("MATCHID",matchId)
        putParmToNextPage("FROMVIDEO",fromVideoText)
        // The match comment's sport type, as the comment list passed it; a video report has none
        // and passes an empty one, which the detail screen's video path does not read.
        putParmToNextPage("SPORTTYPE",getStringFromPrePage("SPORTTYPE") ?: "")
        toNextActivity(this@CommentReportActivity, CommentReportDetailActivity::class.java, this@CommentReportActivity)
    }

    companion object
}
