/*
 * Draws a pie chart as a custom Android view: each entry's value becomes a sector with a sweep
 * angle, colour, label and radius, drawn with an inner label and an outer guide line showing the
 * value as a percentage and the entry's name. setData stores the entries and runs initData, which
 * rescales small shares through updatePercentage, lays the sectors counterclockwise from -90°,
 * assigns colours and labels, and sets radii through updateAngleRadio. setColors and setAngleNames
 * rewrite colours or labels on the stored entries. onDraw recomputes the base radius from the
 * measured size, reassigns radii, then draws sectors, inner labels and guide lines in that order,
 * each pass in its own saved canvas state. The entries are shared mutable state: the view writes
 * startAngle, sweepAngle, color, label, adjustedPercent and radius into them.
 */
package cn.belrotec.score.widget;

import chart.PieChartEntry;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import net.ybsm.yqds.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PieChartView extends View {

    private static final String TAG = "PieView";
    /**
     * * 这是扇形的半径
     */
    private float mSectorRadio;
    private Context context;
    /**
     * * 这是扇形的个数
     */
    private int mSectorNum;
    /**
     * * 扇形的起始角度
     */
    private int startAngle = -90;
    /**
     * * 文字大小
     */
    private float mDescTextSize;
    /**
     * * 文字颜色
     */
    private int mDescTextColor;
    /**
     * * 中间圆的半径
     */
    private float mMinCircleRadio;
    /**
     * * 中间圆的颜色
     */
    private int mMinCircleColor;

    private Paint mPaint;

    private int mWidth;
    private int mHeight;
    private Paint mCirclePaint;
    private Paint mLinePaint;
    private int centerX;
    private int centerY;
    /**
     * Length of the horizontal marker line beside each percentage, in sp; it is converted with
     * sp2px when drawn.
     */
    private float extend = 18;
    /**
     * * 维护一个饼图实体类列表
     */
    private ArrayList<PieChartEntry> mPieLists;
    /**
     * * 维护每个扇形上显示的名称
     */
    private ArrayList<String> mAngleLists;
    /**
     * * 维护每一扇形颜色的列表
     */
    private ArrayList<Integer> mColorLists;
    private Paint mPrentPaint;
    private Paint mProducePaint;
    private Paint mBankerPaint;
    private boolean isShowInnerCircle = false;
    /**
     * Radius step between successive distinct values in updateAngleRadio; at 0 every sector gets
     * the same radius.
     */
    private float mDiffValue = 0;
    /**
     * Fixed values added, one per sector index, to the running sum whose half gives the guide-line
     * angle in drawLineAndText; getAngles picks either this array or mOneLeftPercent.
     */
    private float[] mOneRightPercent = {510.0F, 325.0F, -270.0F};//右边占比
    private float[] mOneLeftPercent = {500.0F, 460.0F, -400.0F};//左边占比
    /**
     * Used instead when there are exactly two sectors: the running sums are 500 and 500 + (-640) =
     * -140, so the guide lines point at 250° and -70°.
     */
    private float[] mTwoNormalPercent = {500.0F, -640.0F};//二个的时候的占比

    /**
     * Set by getAngles from the second sector's position and reused for the later indexes.
     */
    private boolean bLeftValue = false;
    /**
     * Default sector labels, cycled by index when no names were set.
     */
    private String[] mCircleStr = {"胜", "平", "负"};//文字显示
    /**
     * Default sector colours, cycled by index (i % 4) when no colour list was set.
     */
    private int[] mAgeColors = new int[]{
            Color.parseColor("#F34B4A"),//亮红色
            Color.parseColor("#6FC382"),//淡绿色
            Color.parseColor("#007AFF"),//天蓝色
            Color.parseColor("#E5E570"),//土黄色
    };
    /**
     * Background of the rounded badge drawn by draw().
     */
    private int mTextBackground = Color.parseColor("#bebebe");

    /**
     * Passes no attribute set to init, so every styled value falls back to its default.
     */
    public PieChartView(Context context) {
        super(context, null);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        //TypedArray 获取属性集合
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PieChartView);
        // Attributes are read by index into R.styleable.PieChartView; with no attribute set, each
        // read returns its default, e.g. 120 for the inner radius and 300 for the sector radius.
        mMinCircleRadio = typedArray.getFloat(1, 120);
        mMinCircleColor = typedArray.getColor(0, Color.parseColor("#ffffff"));
        mSectorRadio = typedArray.getFloat(5, 300);
        mSectorNum = typedArray.getInt(4, 0);
        mDescTextSize = typedArray.getFloat(3, 40);
        mDescTextColor = typedArray.getInt(2, Color.parseColor("#000000"));
        typedArray.recycle();

        // Fill paint shared by the sectors and the inner circle; its colour is set again before
        // each shape is drawn.
        mPaint = new Paint();
        //设置圆形线帽
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        //设置抗锯齿
        mPaint.setAntiAlias(true);

        // 设置圆圈内的文字
        mCirclePaint = new Paint();
        //设置字体大小
        mCirclePaint.setTextSize(sp2px(13));
        //设置抗锯齿
        mCirclePaint.setAntiAlias(true);
        //设置颜色
        mCirclePaint.setColor(Color.WHITE);
        //设置居中
        mCirclePaint.setTextAlign(Paint.Align.CENTER);

        //设置绘制扇形之间的连接线
        mLinePaint = new Paint();
        //设置抗锯齿
        mLinePaint.setAntiAlias(true);
        //设置线条颜色为白色
        mLinePaint.setColor(Color.WHITE);
        //设置字体大小
        mLinePaint.setTextSize(sp2px(12));
        //设置填充
        mLinePaint.setStyle(Paint.Style.FILL);
        //设置线宽
        mLinePaint.setStrokeWidth(2);

        // 设置扇形说明文本的颜色
        mPrentPaint = new Paint();
        //设置抗锯齿
        mPrentPaint.setAntiAlias(true);
        //设置文字颜色为黑色
        mPrentPaint.setColor(Color.BLACK);
        //设置文字大小
        mPrentPaint.setTextSize(sp2px(23));
        mPrentPaint.setStrokeWidth(1);

        //设置文字颜色
        mProducePaint = new Paint();
        mProducePaint.setTextSize(sp2px(14));
        mProducePaint.setStrokeWidth(1);
        mProducePaint.setAntiAlias(true);
        mProducePaint.setColor(Color.parseColor("#787878"));

        //设置文字颜色
        mBankerPaint = new Paint();
        mBankerPaint.setTextSize(sp2px(11));
        mBankerPaint.setStrokeWidth(1);
        mBankerPaint.setAntiAlias(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are taken from the specs whatever their mode, and onDraw uses them to size the
        // pie.
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 中心点就是视图的中心
        centerX = (getRight() - getLeft()) / 2;
        centerY = (getBottom() - getTop()) / 2;

        // The base radius is recomputed on every draw from the smaller side minus the vertical
        // padding, e.g. a 720×720 view without padding gives 720 / 3.6 = 200; this replaces any
        // value set through setSectorRadio.
        mSectorRadio = (float) ((Math.min(mHeight, mWidth) - getPaddingTop() - getPaddingBottom()) / 3.6);

        // 更新一下扇形半径
        updateAngleRadio();

        // With no entries, only a hint text is drawn at the centre; the paint is then set back to
        // white because drawCircleText draws in mCirclePaint's current colour.
        if (isPieListsNull()) {
            canvas.translate(centerX, centerY);
            mCirclePaint.setColor(Color.BLACK);
            canvas.drawText("请通过setData添加数据", 0, 0, mCirclePaint);
            mCirclePaint.setColor(Color.WHITE);
        } else {

            // Each pass is wrapped in save/restore because drawCircleText and drawLineAndText both
            // translate the canvas to the centre; without restore, the second translation would
            // add to the first.
            canvas.save();
            drawCircle(canvas);
            canvas.restore();

            canvas.save();
            drawCircleText(canvas);
            canvas.restore();

            canvas.save();
            drawLineAndText(canvas);
            canvas.restore();

        }
    }

    private void drawCircle(Canvas canvas) {
        // Loops over mSectorNum, which setData sets to the list size; each arc uses its entry's
        // own radius, so sectors can extend by different amounts.
        for (int i = 0; i < mSectorNum; i++) {
            PieChartEntry pieEntry = mPieLists.get(i);
            float sweepAngle = pieEntry.sweepAngle;
            float radius = pieEntry.radius;
            int sectorColor = pieEntry.color;
            mPaint.setColor(sectorColor);
            // useCenter set to true closes each arc to the centre, giving a filled wedge; a
            // negative sweep draws counterclockwise.
            canvas.drawArc(new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius), pieEntry.startAngle, sweepAngle, true, mPaint);

        }
        // 绘制中间圆
        if (isShowInnerCircle) {
            mPaint.setColor(mMinCircleColor);
            canvas.drawCircle(centerX, centerY, mMinCircleRadio, mPaint);
        }

    }

    /**
     * * 这里每个扇形上画的是名称
     */
    private void drawCircleText(Canvas canvas) {
        // 移动到圆心
        canvas.translate(centerX, centerY);

        // Coordinates are relative to the centre after the translate above.
        for (int j = 0; j < mSectorNum; j++) {

            PieChartEntry pieEntry = mPieLists.get(j);
            float radius = pieEntry.radius;
            float sweepAngle = pieEntry.sweepAngle;

            drawText(canvas, pieEntry.startAngle, sweepAngle, pieEntry.label, radius);
        }

    }


    /**
     * * 这里用来画圆圈内的文字
     * * 用来计算中心点的X,Y轴坐标
     * * X=cosα*R  Y=sinα*R
     */
    private void drawText(Canvas canvas, float startAngle, float sweepAngle, String circleString, float radius) {
        // The label sits on the sector's middle angle at half the radius plus 9 sp; e.g. radius
        // 200 and sp2px(9) = 27.5 give a distance of 127.5 px.
        float halfRadius = radius / 2;
        // 计算饼图上文字的坐标点X Y轴坐标
        double cos = Math.cos(Math.toRadians(startAngle + sweepAngle / 2));
        float textX = (float) (cos * (halfRadius + sp2px(9)));
        double sin = Math.sin(Math.toRadians(startAngle + sweepAngle / 2));
        float textY = (float) (sin * (halfRadius + sp2px(9)));
        Rect rect = new Rect();
        mCirclePaint.getTextBounds(circleString, 0, circleString.length(), rect);
        int width = rect.width();
        int height = rect.height();
        // Text bounds are relative to the baseline, so subtracting the midpoint of top and bottom
        // centres the text vertically on textY.
        float heightValue = (rect.top + rect.bottom) / 2;
        int v = (rect.left + rect.right) / 2;

        canvas.drawText(circleString, 0, circleString.length(), textX, textY - heightValue, mCirclePaint);


    }

    /**
     * * 绘制扇形指引线
     */
    private void drawLineAndText(Canvas canvas) {
        // Running sum of angle values; the guide line for sector j points at half of it, so each
        // sector's angle depends on the ones before it.
        float sumValue = 0;
        canvas.translate(centerX, centerY);
        for (int j = 0; j < mSectorNum; j++) {
            PieChartEntry pieEntry = mPieLists.get(j);
            float startAngle = pieEntry.startAngle;
            float radius = pieEntry.radius;
            float sweepAngle = pieEntry.sweepAngle;
            int sectorColor = pieEntry.color;
            //计算指引线角度

            if (mSectorNum == 2) {
                sumValue += mTwoNormalPercent[j];
            } else if (j < mOneRightPercent.length) {
                sumValue += getAngles(startAngle, sweepAngle, j);
            } else {
                // Past the three fixed places (the arrays hold three), drawLine's angle of
                // sumValue / 2 is the sector's own middle.
                sumValue = 2 * startAngle + sweepAngle;
            }
            drawLine(canvas, startAngle, sweepAngle, sumValue, pieEntry.value, pieEntry.name, sectorColor, radius, null);
        }

    }

    /**
     * * 中心指向的线和对应文字
     */
    private void drawLine(Canvas canvas, float startAngle, float sweepAngle, float percentage, float value, String name, int color, float radius, String agents) {
        mLinePaint.setColor(color);
        mPrentPaint.setColor(color);
        // 画连接扇形线
        float anchorX = (float) ((mSectorRadio + sp2px(13)) * Math.cos(Math.toRadians(percentage / 2)));
        float anchorY = (float) ((mSectorRadio + sp2px(13)) * Math.sin(Math.toRadians(percentage / 2)));

        // 处理文字锚点问题
        float x = 0;
        // Labels go to the right padding edge when the anchor is on the right half, otherwise to
        // the left padding edge, both 6 sp inside it.
        if (anchorX > 0) {
            x = centerX - getPaddingRight() - sp2px(6);
        } else {
            x = -centerX + sp2px(6) + getPaddingLeft();
        }
        //获取字符大小
        Rect rect = new Rect();
        // Percentage text with at most two decimals, e.g. 33.333 gives "33.33%" and 50 gives
        // "50%".
        String target = new StringBuilder("").append(new DecimalFormat("#.##").format(value)).append("%").toString();
        mPrentPaint.getTextBounds(target, 0, target.length(), rect);
        float interval = getTextWidth(target, mPrentPaint);
        // rect.height() / 2 is integer division, done before sp2px(3) is subtracted.
        float targetHeight = rect.height() / 2 - sp2px(3);

        // The sign of x - anchorX, truncated to int, picks the side: on the right the text ends at
        // x, on the left it starts at x.
        canvas.drawText(target, 0, target.length(), (int) (x - anchorX) > 0 ? x - interval : x, anchorY - targetHeight, mPrentPaint);
        //绘制标记线
        float lineX, lineY;
        float lineStartX;
        lineY = anchorY;
        lineX = sp2px(extend);
        // The marker line runs from the text's inner edge a further extend sp towards the centre,
        // at the anchor's height.
        if ((int) (x - anchorX) > 0) {
            lineStartX = x - interval;
            lineX = lineStartX - lineX;
        } else {
            lineStartX = x + interval;
            lineX = lineStartX + lineX;
        }
        canvas.drawLine(lineStartX, lineY, lineX, lineY, mLinePaint);

        //画线
        float startX, startY, endX, endY;
        // The connector starts on the sector's own edge at its middle angle, using the entry
        // radius rather than mSectorRadio, and ends at the marker line's inner end.
        startX = (float) (radius * Math.cos(Math.toRadians(startAngle + sweepAngle / 2)));
        startY = (float) (radius * Math.sin(Math.toRadians(startAngle + sweepAngle / 2)));
        endX = lineX;
        endY = lineY;
        canvas.drawLine(startX, startY, endX, endY, mLinePaint);


        // The name is centred under the middle of the percentage text.
        float v = interval / 2;
        //判断线的方向
        if ((int) (x - anchorX) > 0) {
            endX = x - v;
        } else {
            endX = x + v;
        }
        endY = lineY;
        Rect sRect = new Rect();
        mProducePaint.getTextBounds(name, 0, name.length(), sRect);
        int sHeight = sRect.height();
        float sizeWidth = getTextWidth(name, mProducePaint);
        sHeight += 0;
        canvas.drawText(name, 0, name.length(), endX - sizeWidth / 2, endY + sHeight, mProducePaint);
        // A badge is drawn below the name only when agents is non-empty.
        if (!TextUtils.isEmpty(agents)) {
            draw(canvas, agents, 0, agents.length(), endX, (endY + sHeight * 2 + sp2px(3)), mBankerPaint);
        }
    }

    /**
     * * 绘制带圆角背景的文字
     */
    private void draw(Canvas canvas, CharSequence text, int start, int end, float x, float y, Paint paint) {
        // The paint colour is switched to the badge background for the rectangle and then to white
        // for the text, so the paint is left white afterwards.
        paint.setColor(mTextBackground);
        int textHeight = Math.round(paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
        int size = getSize(paint, text.subSequence(start, end), start, end, paint.getFontMetricsInt());
        // The box is centred on x using the measured text width, padded by 1.6 sp above and below
        // and widened by 6.6 sp; the text starts 3.3 sp in, so the horizontal padding is equal on
        // both sides.
        float left = x - size / 2 - (textHeight / 2 - paint.getFontMetrics().descent);
        float top = paint.ascent() + y - sp2px(1.6f);
        float right = (size + left) + sp2px(6.6f);
        float bottom = (paint.descent() + y) + sp2px(1.6f);
        canvas.drawRoundRect(new RectF(left, top, right, bottom), sp2px(1.6f), sp2px(1.6f), paint);
        paint.setColor(Color.WHITE);
        Math.round(paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
        getSize(paint, text.subSequence(0, 2), 0, 2, paint.getFontMetricsInt());
        canvas.drawText(text, start, end, left + sp2px(3.3f), y, paint);
    }

    private int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width of the text range in pixels, truncated to int.
        return (int) paint.measureText(text, start, end);
    }

    private float getTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Full line height, from ascent to descent.
        return fontMetrics.descent - fontMetrics.ascent;
    }

    private float getTextWidth(String text, Paint paint) {
        return paint.measureText(text);
    }

    /*
     * 处理角度规则
     * */
    private float getAngles(float startAngle, float sweepAngle, int index) {
        // Only indexes 0 and 1 recompute the side, from the middle angle of the second sector;
        // with startAngle at -90 the check holds when that angle lies strictly between -270 and
        // -90, the left half of the circle.
        if (index <= 1 && mPieLists.size() > 1) {
            float leftValue = mPieLists.get(1).startAngle + mPieLists.get(1).sweepAngle / 2;
            if (this.startAngle * 1 > leftValue && this.startAngle * 3 < leftValue) {
                bLeftValue = true;
            } else {
                bLeftValue = false;
            }
        }
        // Index 2 reuses the side found for index 1; with a single entry, bLeftValue keeps its
        // earlier value.
        if (bLeftValue == true) {
            return mOneLeftPercent[index];
        }
        return mOneRightPercent[index];
    }

    public float sp2px(float spValue) {
        // Uses the view's context when it is set, otherwise the system metrics; the +0.5 stays in
        // the float, e.g. scaledDensity 3 turns 13 sp into 39.5 px.
        final float scale = context != null ? context.getResources().getDisplayMetrics().scaledDensity : Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (spValue * scale + 0.5f);
    }

    public void setData(ArrayList<PieChartEntry> data) {
        // The caller's list is kept rather than copied, and initData rewrites its entries; data
        // must not be null, since its size is read next.
        this.mPieLists = data;
        this.mSectorNum = data.size();
        initData();
        invalidate();
    }

    /**
     * * 初始化数据
     * * 计算每个扇形起始角度
     */
    private void initData() {
        if (isPieListsNull()) {
            return;
        }
        //处理饼状图占比过小的情况
        updatePercentage();
        // Sectors are laid out from -90° (the top) with negative sweeps, i.e. counterclockwise; an
        // adjustedPercent of 25 gives a sweep of -90°, so the next sector starts at -180°.
        float start = startAngle;
        for (int i = 0; i < mPieLists.size(); i++) {
            PieChartEntry pieEntry = mPieLists.get(i);
            pieEntry.startAngle = start;
            pieEntry.sweepAngle = -pieEntry.adjustedPercent / 100 * 360;
            start += pieEntry.sweepAngle;
            // A non-empty colour list must hold at least one colour per entry, because it is read
            // by index.
            if (mColorLists == null || mColorLists.size() == 0) {
                pieEntry.color = mAgeColors[i % mAgeColors.length];
            } else {
                pieEntry.color = mColorLists.get(i);
            }
            if (mAngleLists == null || mAngleLists.size() == 0) {
                pieEntry.label = mCircleStr[i % mCircleStr.length];
            } else {
                pieEntry.label = mAngleLists.get(i);
            }
        }
        // Radii are assigned last; they depend on values only, not on angles.
        updateAngleRadio();
    }

    /**
     * * 判断列表是否为空
     */
    private boolean isPieListsNull() {
        return mPieLists == null || mPieLists.size() == 0;
    }

    /**
     * A null or empty mColorLists falls back to the default colours, as in initData.
     */
    private void initColors() {

        if (isPieListsNull()) {
            return;
        }

        for (int i = 0; i < mPieLists.size(); i++) {
            // Rewrites only colours; angles and labels stay as initData set them.
            mPieLists.get(i).color = (mColorLists == null || mColorLists.size() == 0) ? mAgeColors[i % mAgeColors.length] : mColorLists.get(i);
        }
    }

    private void initNames() {
        if (isPieListsNull()) {
            return;
        }
        for (int i = 0; i < mPieLists.size(); i++) {
            // mAngleLists must be non-null and at least as long as the entry list here.
            mPieLists.get(i).label = mAngleLists.get(i);
        }
    }

    /**
     * Turns each value, read as a percentage, into degrees and raises any non-zero share under 30°
     * to 30°, adding the difference to the total. E.g. values 95 and 5 give 342° and 18°; 18
     * becomes 30, the total becomes 372, so adjustedPercent is about 91.94 and 8.06.
     */
    private void updatePercentage() {
        float sum = 0;
        List<Float> ageLeft = new ArrayList<>();
        for (int i = 0; i < mPieLists.size(); i++) {
            PieChartEntry pieEntry = mPieLists.get(i);
            float c = (pieEntry.value / 100) * 360;
            sum = sum + c;
            // A zero value stays 0 and leaves a zero-width sector.
            if (c == 0) {
                sum = sum + c;
                ageLeft.add(c);
            } else if (30 > c) {
                ageLeft.add(30f);
                sum = (30 - c) + sum;
            } else {
                ageLeft.add(c);
            }
        }
        for (int j = 0; j < mPieLists.size(); j++) {
            PieChartEntry pieEntry = mPieLists.get(j);
            // Dividing by the raised total keeps the adjusted shares summing to 100.
            pieEntry.adjustedPercent = ageLeft.get(j) * 100 / sum;
        }
    }

    /**
     * * 动态更新扇形半径
     * * 按数值从大到小排列，数值每变小一次，半径增加 mDiffValue
     */
    private void updateAngleRadio() {

        if (isPieListsNull()) {
            return;
        }

        // 用来存所有扇形的数值
        ArrayList<Float> strLength = new ArrayList<>();
        for (int i = 0; i < mPieLists.size(); i++) {
            strLength.add(mPieLists.get(i).value);
        }

        // 对集合进行从大到小排序
        Collections.sort(strLength, new Comparator<Float>() {
            @Override
            public int compare(Float o1, Float o2) {
                if (o1 > o2) {
                    return -1;
                } else if (o1 < o2) {
                    return 1;
                }
                return 0;
            }
        });
        // 从固定半径开始，逐个累加差值
        float newRadio = mSectorRadio;

        // Each sorted value is matched against the entries; the radius grows by mDiffValue
        // whenever a value is smaller than the one before it. E.g. values 50, 30 and 20 with base
        // 200 and step 10 give radii 200, 210 and 220.
        for (int i = 0; i < strLength.size(); i++) {
            for (int j = 0; j < mPieLists.size(); j++) {
                PieChartEntry pieEntry = mPieLists.get(j);
                if (strLength.get(i) == pieEntry.value) {

                    // 对比相邻的两个数值，如果两个相邻的相等，保持半径相等，不相等，增加半径
                    if (i > 0) {
                        float a = strLength.get(i - 1);
                        float b = strLength.get(i);
                        if (a > b) {
                            newRadio += mDiffValue;
                        }
                    }
                    pieEntry.radius = newRadio;
                }
            }
        }
    }


    /**
     * Holds only until the next draw, where onDraw recomputes mSectorRadio from the view size.
     */
    public void setSectorRadio(int sectorRadio) {
        mSectorRadio = sectorRadio;
        updateAngleRadio();
        invalidate();
    }


    public void setInnerCircleRadio(float minCircleRadio) {
        mMinCircleRadio = minCircleRadio;
        invalidate();
    }

    public void setAngleNames(ArrayList<String> names) {
        mAngleLists = names;
        // names must cover every entry when data has already been set.
        initNames();
        invalidate();
    }

    public void setColors(ArrayList<Integer> colors) {
        this.mColorLists = colors;
        initColors();
        invalidate();
    }

    public void setInnerCircleColor(int minCircleColor) {
        mMinCircleColor = minCircleColor;
        invalidate();
    }


    public void setDescTextColor(int descTextColor) {
        mDescTextColor = descTextColor;
        //设置线条颜色
        mLinePaint.setColor(descTextColor);
        invalidate();
    }

    /**
     * There is no invalidate here, so the colour shows on the next redraw.
     */
    public void setProduceTextColor(int descTextColor) {
        mProducePaint.setColor(descTextColor);
    }

    /**
     * 设置文本大小
     */
    public void setDescTextSize(float size) {
        mDescTextSize = size;
        // Sizes the sector name text drawn under each percentage.
        mProducePaint.setTextSize(size);
        invalidate();
    }

    public void showInnerCircle(boolean show) {
        isShowInnerCircle = show;
        invalidate();
    }


    /**
     * Radii are recomputed at once, and onDraw recomputes them again from the fresh base radius.
     */
    public void setAngleDiffValue(float value) {
        mDiffValue = value;
        this.updateAngleRadio();
        invalidate();
    }

    /**
     * Constructor used for layout inflation; it reads the attributes through init.
     */
    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
}
