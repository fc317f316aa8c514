/*
 * Collects optional text and up to three screenshots for a comment report and submits them as a
 * multipart request. initEventAndData reads the IDs, reason and source markers handed over by
 * CommentReportActivity and sets up a horizontal image list whose delete buttons remove entries.
 * The add-image control shows a permission prompt, and a picked image returns through
 * onActivityResult, which resolves a file path and hands it to PictureCompressor. The submit
 * control sends to CommentApi with the sport type when FROMVIDEO is empty, and to VideoApi
 * otherwise, both with the same form fields and screenshot parts.
 */
package cn.belrotec.score.module.main.model.datail.comment.report

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.MultiItemAdapter3
import app.api2.CommentApi
import app.api2.VideoApi
import callbacks.ReportClickListener
import app.comment.report.ReportSubmitCallback
import app.comment.report.ReportSubmitCallbackAlt
import app.databinding.SearchBaseBinding
import app.dialog.CommonAlertBuilder
import app.listeners2.ShareClickListener
import app.listeners2.TaggedCallback
import app.net.ApiClient
import app.net.OnSuccessAndFaultSub
import app.prefs.PrefsHelper

import app.util.PictureSelector
import util.PictureCompressor
import app.util.ToastUtil
import cn.belrotec.score.common.RBaseActivity
import java.io.File
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.MultipartBody
import net.ybsm.yqds.R

class CommentReportDetailActivity : RBaseActivity<SearchBaseBinding>(), View.OnClickListener,
    OnItemChildClickListener {
    /**
     * Holds the chosen image paths; onClick casts each item to String to build a file part, and
     * its size caps additions at three.
     */
    lateinit var nodeAdapter: MultiItemAdapter3
    var countDownTimer: CountDownTimer? = null
    var fromVideo:String = ""
    var commentId:String = ""
    var reason:String = ""
    var matchId:String = ""
    var sportType:String = ""
    override fun getLayoutID(): Int {
        return R.layout.activity_comment_report_detail
    }
    override fun setFragmentContainerResId(): Int {
        return 0
    }
    open val requestCodeStorage = 1002
    /**
     * requestCodeGallery is the code openImagePicker requests permission with, so
     * onRequestPermissionsResult reopens the picker under it; imagePickerRequestCode is the code
     * onActivityResult matches for the gallery result.
     */
    open val requestCodeGallery = 1003
    open var storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    val imagePickerRequestCode :Int = 2

    fun openImagePicker(activity: Activity?) {
        // Below API 23, or once the storage permission is held, the gallery opens at once;
        // otherwise the permission is requested and the picker is reopened from
        // onRequestPermissionsResult if it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && androidx.core.content.ContextCompat.checkSelfPermission(
                this, storagePermission) == PackageManager.PERMISSION_DENIED) {
                androidx.core.app.ActivityCompat.requestPermissions(
                    this, arrayOf(storagePermission), requestCodeGallery
                )
        } else {
            PictureSelector.openGallery(activity, imagePickerRequestCode)
        }
    }
    override fun initEventAndData(savedInstanceState: Bundle?) {
        commentId = getStringFromPrePage("COMMENTID")
        reason = getStringFromPrePage("REASON")
        matchId = getStringFromPrePage("MATCHID")
        fromVideo = getStringFromPrePage("FROMVIDEO")
        sportType = getStringFromPrePage("SPORTTYPE")
        // The chosen reason is shown in cancelText and later sent as the reportType field.
        mBinding.cancelText.setText(reason)

        toolBar.backView.setBackgroundColor(Color.parseColor("#00000000"))
        toolBar.backView.visibility = View.VISIBLE
        toolBar.backView.setOnClickListener(ReportClickListener(this,1))
        toolBar.titleView.setText("评论举报")
        toolBar.rightView.setVisibility(View.GONE)
        mBinding.titleText.setOnClickListener(this)
        mBinding.clearIcon.setOnClickListener(this)
        //水平接口
        mBinding.resultList.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        nodeAdapter = MultiItemAdapter3(9)
        mBinding.resultList.setAdapter(nodeAdapter)
        // Only taps on iv_del inside an image item reach onItemChildClick.
        nodeAdapter.addChildClickViewIds(R.id.iv_del)
        nodeAdapter.setOnItemChildClickListener(this)
    }
//    获取选中的图片
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for imagePickerRequestCode that carries data is handled; a
        // cancelled pick leaves the list unchanged.
        if (requestCode == imagePickerRequestCode && resultCode == RESULT_OK && data != null) {
                //获取选中的图片
                val uri = data.data!!
                var imgPath: String? = ""
                // A URI with an authority is looked up in the MediaStore DATA column to get a file
                // path; one without is treated as a file URI and its path is used as is.
                if (!TextUtils.isEmpty(uri.authority)) {
                    //查询选择图片
                    val cursor: Cursor? = contentResolver.query(
                        uri,
                        arrayOf(MediaStore.Images.Media.DATA),
                        null,
                        null,
                        null
                    )
                    //返回 没找到选择图片
                    if (null == cursor || !cursor.moveToFirst()) {
                        cursor?.close()
                        Toast.makeText(applicationContext, "图片没找到", Toast.LENGTH_SHORT).show()
                        return
                    }
                    //获取图片路径
                    imgPath =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                    // The cursor is closed on the early return above as well.
                    cursor.close()
                } else {
                    imgPath = uri.path
                }
                Log.e(TAG, "onActivityResult: $imgPath")
                // An empty or null path, for example when the DATA column holds null, shows a
                // failure toast; otherwise the single path is compressed and the result goes to
                // TaggedCallback.
                if (!TextUtils.isEmpty(imgPath)) {
                    val imagePathList = ArrayList<String?>()
                    imagePathList.add(imgPath)
                     PictureCompressor().compress(
                        this,
                        imagePathList,
                        TaggedCallback(this)
                    )
                } else {
                    ToastUtil.showShort("图片选择失败")
                }
        }
    }
    override fun onClick(view: View?) {
        if (view == mBinding.titleText) {
            // An empty FROMVIDEO means a match comment, so the request goes to CommentApi with the
            // sport type; otherwise it goes to VideoApi and SPORTTYPE is not read.
            if (TextUtils.isEmpty(fromVideo)){
            val content = mBinding.searchInput.getText().toString()
            val list = nodeAdapter.data
                app.api.ApiClient.getInstance()
                // matchId, commentId and sportType must hold decimal integers here; toInt throws
                // NumberFormatException on anything else, including an empty value.
                val matchIdValue = matchId.toInt()
                val commentIdValue = commentId.toInt()
                val reportType = reason
                val sportTypeValue = sportType.toInt()
                val subscriber = OnSuccessAndFaultSub(ReportSubmitCallback(this), this)
                val sign = PrefsHelper.get("LAST_SGIN", " ") as String
                //举报表单参数
                val partMap = HashMap<String, RequestBody>()
                // Each text field is sent as a text/plain part; content may be empty when nothing
                // was typed.
                partMap["sign"] = RequestBody.create(MediaType.parse("text/plain"), sign)
                partMap["reportType"] = RequestBody.create(MediaType.parse("text/plain"), reportType)
                partMap["reportContent"] = RequestBody.create(MediaType.parse("text/plain"), content)
                //截图文件，从第二张起名称追加序号
                val parts = ArrayList<MultipartBody.Part>()
                var partName = "screenShot"
                // Three images give screenShot, screenShot1, screenShot2.
                for (i in 0 until list.size) {
                    // Every adapter item is cast to a String file path.
                    val file = File(list[i] as String)
                    val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                    if (i != 0) {
                        partName = "screenShot" + i
                    }
                    parts.add(MultipartBody.Part.createFormData(partName, file.name, fileBody))
                }
                val apiClient = ApiClient.Holder.instance
                apiClient.subscribe(apiClient.create(CommentApi::class.java).reportComment(matchIdValue, commentIdValue, partMap, parts, sportTypeValue), subscriber)
            }else{
                val content = mBinding.searchInput.getText().toString()
                val list = nodeAdapter.data
                app.api.ApiClient.getInstance()
                // The same integer rule as the match path applies to matchId and commentId;
                // sportType is not used here.
                val matchIdValue = matchId.toInt()
                val commentIdValue = commentId.toInt()
                val reportType = reason
                // ReportSubmitCallbackAlt, not ReportSubmitCallback, receives the video result.
                val subscriber = OnSuccessAndFaultSub(ReportSubmitCallbackAlt(this), this)
                val sign = PrefsHelper.get("LAST_SGIN", " ") as String
                //举报表单参数
                val partMap = HashMap<String, RequestBody>()
                partMap["sign"] = RequestBody.create(MediaType.parse("text/plain"), sign)
                partMap["reportType"] = RequestBody.create(MediaType.parse("text/plain"), reportType)
                partMap["reportContent"] = RequestBody.create(MediaType.parse("text/plain"), content)
                //截图文件，从第二张起名称追加序号
                val parts = ArrayList<MultipartBody.Part>()
                var partName = "screenShot"
                // Same naming as the match path: screenShot, screenShot1, screenShot2.
                for (i in 0 until list.size) {
                    val file = File(list[i] as String)
                    val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                    if (i != 0) {
                        partName = "screenShot" + i
                    }
                    parts.add(MultipartBody.Part.createFormData(partName, file.name, fileBody))
                }
                val apiClient = ApiClient.Holder.instance
                apiClient.subscribe(apiClient.create(VideoApi::class.java).reportComment(matchIdValue, commentIdValue, partMap, parts), subscriber)
            }
        } else if (view == mBinding.clearIcon) { //添加图片
            // At three images the prompt is not shown; with two it still opens, so a third can be
            // added.
            if (nodeAdapter.data.size>=3){
                Toast.makeText(this, "最大选择3张", Toast.LENGTH_SHORT).show()
                return
            }
            val alertBuilder = CommonAlertBuilder(this)
            alertBuilder.create()
            alertBuilder.setTitle("评论举报权限申请")
            alertBuilder.setMessage("评论举报上传选择照片需要获取存储/相机权限")
            alertBuilder.setPositiveButton("是", ReportClickListener(this,0))
            alertBuilder.setNegativeButton("否", ShareClickListener.CLOSE)
            alertBuilder.show()
        }
    }


    override fun onDestroy() {
        // Clears the reference that CommentReportActivity stored before opening this screen, so
        // the static field does not keep that activity after this one is gone.
        sourceActivity = null
        super.onDestroy()
    }


    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.iv_del){
            // Removes the item found at the tapped position, which drops it from the list and from
            // the next submit.
            nodeAdapter.remove(nodeAdapter.data[position])
        }
    }

    //    存储权限申请
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results for requestCodeStorage and requestCodeGallery are handled alike: a grant calls
        // openImagePicker again, which now finds the permission held and opens the gallery; a
        // refusal shows a toast pointing to settings.
        if (requestCode == requestCodeStorage) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker(this)
            } else {
                Toast.makeText(this, "您禁止了权限,请在设置中打开", Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == requestCodeGallery) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker(this)
            } else {
                Toast.makeText(this, "您禁止了权限,请在设置中打开", Toast.LENGTH_SHORT).show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object{
        /**
         * Set by CommentReportActivity just before it starts this screen and reset to null in
         * onDestroy.
         */
        var sourceActivity: Activity? = null
    }
}
