/*
 * Runs on the decode thread's looper and turns one NV21 preview frame into an ID card result.
 * decode converts the frame to a bitmap, crops it to the padded framing rectangle, runs a quality
 * check when one exists, then passes the analyzer chosen at construction either the cropped bitmap
 * (remote) or the full NV21 buffer plus a mapped rectangle (local). Analyzer callbacks go to
 * processIdCard, which sets the torch from the return code, checks the side and the required
 * fields, and posts a success, side error or decode-failed message to resultHandler. The bitmap
 * field is shared by decode, processIdCard and sendRecFailed.
 */
package com.huawei.hms.mlplugin.card.icr.cn;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.ml.common.utils.NV21ToBitmapConverter;
import com.huawei.hms.mlplugin.card.icr.cn.camera.CameraManager;
import com.huawei.hms.mlplugin.card.icr.cn.util.DisplayUtils;
import com.huawei.hms.mlsdk.card.MLCardAnalyzerFactory;
import com.huawei.hms.mlsdk.card.icr.MLIcrAnalyzer;
import com.huawei.hms.mlsdk.card.icr.MLIcrAnalyzerSetting;
import com.huawei.hms.mlsdk.card.icr.MLIdCard;
import com.huawei.hms.mlsdk.card.icr.cloud.MLRemoteIcrAnalyzer;
import com.huawei.hms.mlsdk.card.icr.cloud.MLRemoteIcrAnalyzerSetting;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.common.internal.client.SmartLog;

import java.io.IOException;
import java.nio.ByteBuffer;

public class DecodeHandler extends Handler {
    private Bitmap bitmap;
    private final CameraManager cameraManager;
    private Context context;
    private final Handler resultHandler;
    private boolean running = true;
    private MLIcrAnalyzer localAnalyzer;
    private MLRemoteIcrAnalyzer remoteAnalyzer;
    private MLCnIcrCapture capture;
    private NV21ToBitmapConverter converter;
    private IcrQualityAssessment qualityAssessment;
    /**
     * Holds card texts from results with code 0; isDuplicate uses it and treats 8 entries as its
     * limit.
     */
    private BoundedLinkedList<String> recentCards = new BoundedLinkedList<>(8);

    public DecodeHandler(CameraManager cameraManager, Handler handler, Context context) {
        this.context = context;
        this.cameraManager = cameraManager;
        this.resultHandler = handler;
        this.converter = new NV21ToBitmapConverter(context);
        this.capture = MLCnIcrCapture.getInstance();
        // Only one analyzer is created, chosen by isRemote. Only the remote path creates a quality
        // assessment, so in local mode qualityAssessment stays null and decode skips the check.
        if (this.capture.isRemote()) {
            MLRemoteIcrAnalyzerSetting remoteSetting = new MLRemoteIcrAnalyzerSetting.Factory().setSideType(this.capture.isFront() ? "FRONT" : "BACK").create();
            this.remoteAnalyzer = MLCardAnalyzerFactory.getInstance().getRemoteIcrAnalyzer(remoteSetting);
            this.qualityAssessment = createQualityAssessment(context, true);
            return;
        }
        MLIcrAnalyzerSetting localSetting = new MLIcrAnalyzerSetting.Factory().setSideType(this.capture.isFront() ? "FRONT" : "BACK").create();
        this.localAnalyzer = MLCardAnalyzerFactory.getInstance().getIcrAnalyzer(localSetting);
    }

    private IcrQualityAssessment createQualityAssessment(Context context, boolean isRemote) {
        return new IcrQualityAssessment(context, isRemote);
    }

    private void stopAnalyzers() {
        try {
            // This uses the same isRemote test as the constructor, so it stops the analyzer that
            // was actually created.
            if (this.capture.isRemote()) {
                this.remoteAnalyzer.stop();
            } else {
                this.localAnalyzer.stop();
            }
        } catch (IOException e) {
            SmartLog.e("DecodeHandler", "Exception thrown while trying to close icr detector!", e);
        }
        IcrQualityAssessment icrQualityAssessment = this.qualityAssessment;
        // The assessment is nulled after closing, so a second call skips it.
        if (icrQualityAssessment != null) {
            icrQualityAssessment.close();
            this.qualityAssessment = null;
        }
    }

    private void sendRecFailed() {
        MLCnIcrCaptureResult mLCnIcrCaptureResult = new MLCnIcrCaptureResult();
        // The failure result carries the last decoded bitmap.
        mLCnIcrCaptureResult.cardBitmap = this.bitmap;
        Handler handler = this.resultHandler;
        if (handler != null) {
            Message.obtain(handler, R.id.mlkit_icr_rec_failed, mLCnIcrCaptureResult).sendToTarget();
        }
    }

    private void sendDecodeFailed() {
        Handler handler = this.resultHandler;
        if (handler != null) {
            Message.obtain(handler, R.id.mlkit_icr_decode_failed).sendToTarget();
        }
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        // Once quit has set running to false, any frames still queued are ignored.
        if (!this.running) {
            return;
        }
        if (message.what == R.id.mlkit_icr_decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.mlkit_icr_quit) {
            this.running = false;
            // The analyzers are stopped on this thread before its looper quits.
            stopAnalyzers();
            Looper.myLooper().quit();
        }
    }

    private void decode(byte[] data, int width, int height) {
        SmartLog.i("DecodeHandler", "decode width " + width + " height " + height);
        ByteBuffer nv21Buffer = ByteBuffer.wrap(data);
        // The frame is converted at its full size with rotation 0. A null bitmap ends this frame
        // with decode failed, and CaptureHandler then requests the next frame.
        this.bitmap = this.converter.convert(data, width, height, width, height, 0);
        if (this.bitmap == null) {
            sendDecodeFailed();
            return;
        }
        Rect padRect = padRect(this.cameraManager.getFramingRect(), width, height);
        Rect rect = new Rect();
        if (padRect != null) {
            // rect is the padded frame mapped to full-bitmap coordinates, which the local analyzer
            // uses. The bitmap field is then replaced by its rotated, cropped version.
            rect = mapToPreview(this.bitmap.getWidth(), this.bitmap.getHeight(), padRect);
            Bitmap bitmap = this.bitmap;
            this.bitmap = cropBitmap(bitmap, bitmap.getWidth(), this.bitmap.getHeight(), padRect);
        }
        SmartLog.i("DecodeHandler", "bitmapDecode width " + this.bitmap.getWidth() + " height " + this.bitmap.getHeight());
        // The quality check runs on a half-size copy; for example, a 900x600 crop is checked at
        // 450x300. The analyzer still gets the full-size data.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.bitmap, this.bitmap.getWidth() / 2, this.bitmap.getHeight() / 2, true);
        boolean isQualityAssessmentPassed = true;
        IcrQualityAssessment icrQualityAssessment = this.qualityAssessment;
        if (icrQualityAssessment != null) {
            long startTime = System.currentTimeMillis();
            isQualityAssessmentPassed = icrQualityAssessment.isQualityAssessmentPassed(scaledBitmap, scaledBitmap.getWidth(), scaledBitmap.getHeight());
            SmartLog.i("DecodeHandler", "icrQualityAssessment isCheck: " + isQualityAssessmentPassed + ", detect Time: " + (System.currentTimeMillis() - startTime));
        }
        MLFrame mLFrame;
        if (this.capture.isRemote()) {
            // The remote path sends the cropped bitmap; the local path sends the whole NV21 frame
            // with the crop rectangle attached as a frame property.
            mLFrame = MLFrame.fromBitmap(this.bitmap);
        } else {
            MLFrame.Property.Ext ext = new MLFrame.Property.Ext.Creator().setRect(rect).build();
            mLFrame = new MLFrame.Creator().writeByteBufferData(nv21Buffer, width, height, ImageFormat.NV21).setFramePropertyExt(ext).create();
        }
        if (isQualityAssessmentPassed) {
            analyzeFrame(mLFrame);
        } else {
            // A frame that fails the quality check is never analyzed and counts as a decode
            // failure, so the next frame is requested.
            sendDecodeFailed();
        }
    }

    private boolean isLayoutLtr(Context context) {
        // The context must be an Activity, or this cast throws.
        return ((Activity) context).getWindow().getDecorView().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
    }

    /**
     * Scales a screen-space rectangle to a width x height image by the ratio of image size to
     * screen resolution, adding only the horizontal preview offset, with integer division.
     * Example: screen 1080 wide, image 540 wide, rect.left 100 and no offset give left
     * 540*100/1080 = 50.
     */
    private Rect mapToPreview(int width, int height, Rect rect) {
        int rectWidth = rect.right - rect.left;
        int rectHeight = rect.bottom - rect.top;
        Point screenResolution = this.cameraManager.getScreenResolution();
        int[] previewOffset = getPreviewOffset();
        int left = (width * (rect.left + previewOffset[0])) / screenResolution.x;
        int top = (height * rect.top) / screenResolution.y;
        return new Rect(left, top, ((width * rectWidth) / screenResolution.x) + left, ((height * rectHeight) / screenResolution.y) + top);
    }

    private Bitmap cropBitmap(Bitmap bitmap, int width, int height, Rect rect) {
        int rectWidth = rect.right - rect.left;
        int rectHeight = rect.bottom - rect.top;
        Point screenResolution = this.cameraManager.getScreenResolution();
        int rotation = this.cameraManager.getDisplayRotation();
        int[] previewOffset = getPreviewOffset();
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation);
        // The bitmap is first rotated by the display rotation, then cut with the same scaling as
        // mapToPreview, measured against the rotated size. Example: screen 1080x1920, rotated
        // 720x1280, rect.top 300 gives a crop top of 1280*300/1920 = 200.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return Bitmap.createBitmap(rotatedBitmap, (rotatedBitmap.getWidth() * (rect.left + previewOffset[0])) / screenResolution.x, (rotatedBitmap.getHeight() * rect.top) / screenResolution.y, (rotatedBitmap.getWidth() * rectWidth) / screenResolution.x, (rotatedBitmap.getHeight() * rectHeight) / screenResolution.y);
    }

    private Rect padRect(Rect rect, int width, int height) {
        // Padding is 15 dp converted to pixels, capped at rect.left so the left edge does not go
        // negative when rect.left is at least 0. Example: padding 45 px and left 30 give a padding
        // of 30 and a left edge of 0.
        int padding = Math.min(DisplayUtils.dpToPx(this.context, 15.0f), rect.left);
        return new Rect(rect.left - padding, rect.top - padding, rect.right + padding, rect.bottom + padding);
    }

    private int[] getPreviewOffset() {
        int[] offset = {0, 0};
        // Left-to-right layouts get no offset. Otherwise the offset is the gap between screen and
        // display resolution; for example, widths of 1080 and 1000 give 80.
        if (isLayoutLtr(this.context)) {
            return offset;
        }
        Point screenResolution = this.cameraManager.getScreenResolution();
        if (screenResolution == null) {
            return offset;
        }
        Point displayResolution = this.cameraManager.getDisplayResolution();
        offset[0] = screenResolution.x - displayResolution.x;
        offset[1] = screenResolution.y - displayResolution.y;
        return offset;
    }

    private void analyzeFrame(MLFrame mLFrame) {
        if (this.capture.isRemote()) {
            analyzeRemotely(mLFrame);
        } else {
            analyzeLocally(mLFrame);
        }
    }

    private void analyzeLocally(MLFrame mLFrame) {
        // The start time is used only to log the detection time. Success goes to processIdCard and
        // failure goes to sendRecFailed.
        final long currentTimeMillis = System.currentTimeMillis();
        this.localAnalyzer.asyncAnalyseFrame(mLFrame).addOnSuccessListener(new OnSuccessListener<MLIdCard>() {
            @Override // com.huawei.hmf.tasks.OnSuccessListener
            public void onSuccess(MLIdCard mLIdCard) {
                SmartLog.i("DecodeHandler", "localAnalyzer detect Time: " + (System.currentTimeMillis() - currentTimeMillis));
                DecodeHandler.this.processIdCard(mLIdCard);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override // com.huawei.hmf.tasks.OnFailureListener
            public void onFailure(Exception exc) {
                SmartLog.i("DecodeHandler", "localAnalyzer detect failed Time :" + (System.currentTimeMillis() - currentTimeMillis));
                DecodeHandler.this.sendRecFailed();
            }
        });
    }

    private void analyzeRemotely(MLFrame mLFrame) {
        final long currentTimeMillis = System.currentTimeMillis();
        // This is the same callback wiring as analyzeLocally, but with the remote analyzer.
        this.remoteAnalyzer.asyncAnalyseFrame(mLFrame).addOnSuccessListener(new OnSuccessListener<MLIdCard>() {
            @Override // com.huawei.hmf.tasks.OnSuccessListener
            public void onSuccess(MLIdCard mLIdCard) {
                SmartLog.i("DecodeHandler", "remoteAnalyzer detect Time :" + (System.currentTimeMillis() - currentTimeMillis));
                DecodeHandler.this.processIdCard(mLIdCard);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override // com.huawei.hmf.tasks.OnFailureListener
            public void onFailure(Exception exc) {
                SmartLog.i("DecodeHandler", "remoteAnalyzer detect failed Time :" + (System.currentTimeMillis() - currentTimeMillis));
                DecodeHandler.this.sendRecFailed();
            }
        });
    }

    /**
     * Returns true when the text is already stored or 8 texts are stored; otherwise it stores the
     * text and returns false. Example: a first frame reading A returns false, and a later frame
     * reading A returns true. offer is reached only below capacity, so no text is ever evicted,
     * and after 8 distinct texts every call returns true.
     */
    private boolean isDuplicate(MLIdCard mLIdCard) {
        if (this.recentCards.isFull()) {
            return true;
        }
        String cardText = mLIdCard.toString();
        if (this.recentCards.contains(cardText)) {
            return true;
        }
        this.recentCards.offer(cardText);
        return false;
    }

    private void processIdCard(MLIdCard mLIdCard) {
        SmartLog.i("DecodeHandler", "Analyzer return  isFront: " + this.capture.isFront() + " retCode: " + mLIdCard.getRetCode() + " getSideType: " + mLIdCard.getSideType());
        // The torch is set on every result, before any other check: code -5 turns it off and -6
        // turns it on.
        if (mLIdCard.getRetCode() == -5) {
            this.cameraManager.setLightState(false);
        } else if (mLIdCard.getRetCode() == -6) {
            this.cameraManager.setLightState(true);
        }
        if (this.capture.isFront()) {
            // A front result is accepted only with code 0 and when isDuplicate returns true. Until
            // 8 texts are stored, that means the same reading has come from an earlier frame.
            // Every other case sends decode failed.
            if (mLIdCard.getRetCode() == 0 && isDuplicate(mLIdCard)) {
                Handler handler = this.resultHandler;
                if (handler != null) {
                    // Side type 2 during a front capture is posted as a side error with arg1 2,
                    // which CaptureHandler passes to onSideError.
                    if (mLIdCard.getSideType() == 2) {
                        Message message = Message.obtain(this.resultHandler, R.id.mlkit_icr_decode_sideError);
                        message.arg1 = 2;
                        message.sendToTarget();
                        return;
                    }
                    MLCnIcrCaptureResult mLCnIcrCaptureResult = new MLCnIcrCaptureResult();
                    mLCnIcrCaptureResult.name = mLIdCard.getName();
                    mLCnIcrCaptureResult.sex = mLIdCard.getSex();
                    mLCnIcrCaptureResult.nation = mLIdCard.getNation();
                    mLCnIcrCaptureResult.birthday = mLIdCard.getBirthday();
                    mLCnIcrCaptureResult.address = mLIdCard.getAddress();
                    mLCnIcrCaptureResult.idNum = mLIdCard.getIdNum();
                    mLCnIcrCaptureResult.sideType = mLIdCard.getSideType();
                    // The analyzer's own card image is used when present; otherwise the cropped
                    // frame is used.
                    if (mLIdCard.getCardBitmap() != null) {
                        mLCnIcrCaptureResult.cardBitmap = mLIdCard.getCardBitmap();
                    } else {
                        mLCnIcrCaptureResult.cardBitmap = this.bitmap;
                    }
                    // A result with none of idNum, name or sex counts as a decode failure, not a
                    // success.
                    if (mLCnIcrCaptureResult.idNum == null && mLCnIcrCaptureResult.name == null && mLCnIcrCaptureResult.sex == null) {
                        sendDecodeFailed();
                        return;
                    } else {
                        Message.obtain(handler, R.id.mlkit_icr_decode_succeeded, mLCnIcrCaptureResult).sendToTarget();
                        return;
                    }
                }
                return;
            }
            sendDecodeFailed();
        } else if (mLIdCard.getRetCode() == 0 && isDuplicate(mLIdCard)) {
            Handler backHandler = this.resultHandler;
            if (backHandler != null) {
                if (mLIdCard.getSideType() == 1) {
                    Message backMessage = Message.obtain(backHandler, R.id.mlkit_icr_decode_sideError);
                    backMessage.arg1 = 1;
                    backMessage.sendToTarget();
                    return;
                }
                MLCnIcrCaptureResult backResult = new MLCnIcrCaptureResult();
                backResult.authority = mLIdCard.getAuthority();
                backResult.validDate = mLIdCard.getValidDate();
                backResult.sideType = mLIdCard.getSideType();
                if (mLIdCard.getCardBitmap() != null) {
                    backResult.cardBitmap = mLIdCard.getCardBitmap();
                } else {
                    backResult.cardBitmap = this.bitmap;
                }
                if (backResult.validDate != null) {
                    Message.obtain(this.resultHandler, R.id.mlkit_icr_decode_succeeded, backResult).sendToTarget();
                } else {
                    sendDecodeFailed();
                }
            }
        } else {
            sendDecodeFailed();
        }
    }
}
