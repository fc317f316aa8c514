/*
 * Draws a row of text tabs as one custom view: a rounded, gradient-filled bar in which the
 * selected tab is painted as a second gradient shape whose sides slope across the gaps between
 * tabs, with optional underlines under the labels. The constructor reads colors, sizes, corner
 * radii and flags from XML attributes. onMeasure picks the height, onLayout derives tabWidth and
 * the two background rectangles, and onDraw rebuilds every shape from those fields on each frame.
 * A touch-down or setSelectTab changes selectedIndex and redraws, while setTabTextList changes the
 * tab count and so needs a new layout before drawing.
 */
package com.selnotia.library.view;

import androidx.core.content.ContextCompat;


import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import net.ybsm.yqds.R;

import java.util.ArrayList;
import java.util.List;

public class YPKTabLayoutViewJava extends View {
    public Context context;

    /**
     * Rebuilt in onLayout: topRect is the strip from y 0 down to tabScaleHeight, and bgRect is the
     * area from tabScaleHeight to the bottom; with no scale height topRect is empty and bgRect
     * covers the whole view.
     */
    public RectF bgRect, topRect;
    public float topLeftRadius, topRightRadius, bottomLeftRadius;//背景矩形四个圆角半径 底圆弧
    /**
     * Each array holds eight values, an x and a y radius per corner, as Path.addRoundRect expects;
     * scaleRadii zeroes both bottom pairs, firstTabRadii the top-left pair and lastTabRadii the
     * top-right pair.
     */
    public float[] roundRadii;//分别对应左上、右上、右下、左下四个位置的半径。这里采用的是四个顶点坐标的顺时针方向实现的
    public float[] scaleRadii;//顶部偏移圆角
    public float[] firstTabRadii;//第一个圆角
    public float[] lastTabRadii;//最后一个圆角
    public float tabWidth;
    public int selectedIndex = 0;
    /**
     * Pixel offsets of the Bezier control points from the two ends of each sloped side of the
     * selected shape, horizontal and vertical; they are not scaled by density.
     */
    public int arcControlX = 30, arcControlY = 3;
    /**
     * Pixel gap between neighbouring tabs; the sloped sides of the selected shape run across it,
     * and it is also the x extent of indicatorGradient.
     */
    public int tabSpacing = 50;
    public int viewWidth, viewHeight, defaultHeight;
    public int tabCount;
    /**
     * Each start and end pair feeds a gradient; when only the single color attribute is set, both
     * ends default to it and the fill comes out solid.
     */
    public int tabViewBg, tabViewStartColor, tabViewEndColor, selectTabColor, selectTabStartColor, selectTabEndColor, tabTextColor, tabSelectTextColor;
    public Paint bgPaint, textPaint, indicatorPaint;
    /**
     * Created on the first onDraw and kept afterwards, so they use the view height and colors
     * current at that first draw.
     */
    public LinearGradient fillGradient, indicatorGradient;

    public List<String> tabTexts;
    public float tabTextSize;
    public float cornerRadius;//背景矩形四个圆角半径 整体
    /**
     * Becomes true only when tab_scale_height is read as greater than zero; it switches onDraw to
     * the raised-top clip outline.
     */
    public boolean hasScaleHeight = false;//是否需要显示顶部弧度
    public float tabScaleHeight;//顶部弧形偏移高度
    public boolean showIndicator = false;//默认 不显示下滑线
    public boolean showIndicatorSelect = false;//默认 不显示下滑线
    /**
     * With indicatorWidth at 0 each underline is as wide as its label; indicatorSpacing is the
     * drop from the text's lower half-height to the line and can be reduced in onDraw.
     */
    public float indicatorHeight = 0, indicatorWidth = 0, indicatorSpacing = 0;//下滑线与文本高度差

    public YPKTabLayoutViewJava(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YPKTabLayoutViewJava(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Converts 45 dp to pixels with rounding, e.g. density 3 gives 45*3+0.5 = 135.5, truncated
        // to 135; onMeasure uses it when the parent does not fix the height.
        this.defaultHeight = (int) (45.0F * this.context.getResources().getDisplayMetrics().density + 0.5F);

        cornerRadius = (int) (5.0F * this.context.getResources().getDisplayMetrics().density + 0.5F);

        this.selectTabColor = ContextCompat.getColor(this.context, R.color.tab_select_color);
        this.tabViewBg = selectTabColor;
        this.tabViewStartColor = this.selectTabColor;
        this.tabViewEndColor = this.selectTabColor;

        // tab_select_color has already seeded the background colors; from here selectTabColor
        // holds tab_normal_color, which later becomes the fallback for select_tab_color.
        this.selectTabColor = ContextCompat.getColor(this.context, R.color.tab_normal_color);
        this.selectTabStartColor = this.selectTabColor;
        this.selectTabEndColor = this.selectTabColor;

        this.tabTextColor = ContextCompat.getColor(this.context, R.color.tab_text_color);
        this.tabSelectTextColor = ContextCompat.getColor(this.context, R.color.tab_text_color);

        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);

        indicatorHeight = (int) (2.0F * this.context.getResources().getDisplayMetrics().density + 0.5F);
        indicatorSpacing = (int) (5.0F * this.context.getResources().getDisplayMetrics().density + 0.5F);
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setTypeface(typeface);

        // Uses scaledDensity so the size follows the user's font scale; textPaint only receives it
        // in onLayout.
        tabTextSize = (int) (14.0F * this.context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        bgPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(typeface);

        // Placeholder labels, so three tabs are drawn until setTabTextList replaces them.
        tabTexts = new ArrayList<>();
        tabTexts.add("tab01");
        tabTexts.add("tab02");
        tabTexts.add("tab03");

        tabCount = tabTexts.size();

        // The index loop visits only attributes actually present, so each field keeps its
        // constructor default unless its attribute is set.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.YPKTabLayoutView, defStyleAttr, 0);
        int jis = ta.getIndexCount();
        for (int ji = 0; ji < jis; ji++) {
            int attr = ta.getIndex(ji);
            if (attr == R.styleable.YPKTabLayoutView_arcControlX) {
                arcControlX = ta.getInt(attr, arcControlX);
            } else if (attr == R.styleable.YPKTabLayoutView_tabTextColor) {
                tabTextColor = ta.getColor(attr, tabTextColor);
            } else if (attr == R.styleable.YPKTabLayoutView_tabSelectTextColor) {
                tabSelectTextColor = ta.getColor(attr, tabSelectTextColor);
            } else if (attr == R.styleable.YPKTabLayoutView_tabTextSize) {
                tabTextSize = ta.getDimension(attr, tabTextSize);
            } else if (attr == R.styleable.YPKTabLayoutView_view_bg_rRadius) {
                cornerRadius = ta.getDimension(attr, cornerRadius);
            }else if (attr == R.styleable.YPKTabLayoutView_tab_indicator_height) {
                indicatorHeight = ta.getDimension(attr, indicatorHeight);
            }else if (attr == R.styleable.YPKTabLayoutView_tab_indicator_width) {
                indicatorWidth = ta.getDimension(attr, indicatorWidth);
            }else if (attr == R.styleable.YPKTabLayoutView_tab_indicator_spacing) {
                indicatorSpacing = ta.getDimension(attr, indicatorSpacing);
            }else if (attr == R.styleable.YPKTabLayoutView_show_indicator) {
                showIndicator = ta.getBoolean(attr, showIndicator);
            }else if (attr == R.styleable.YPKTabLayoutView_show_indicator_select) {
                showIndicatorSelect = ta.getBoolean(attr, showIndicatorSelect);
            }else if (attr == R.styleable.YPKTabLayoutView_tab_scale_height) {
                tabScaleHeight = ta.getDimension(attr, tabScaleHeight);
                if (tabScaleHeight>0){
                    hasScaleHeight = true;
                }
            }
        }

        //底边圆角属性赋值
        float cornerRadiusAll = ta.getDimension(R.styleable.YPKTabLayoutView_view_bg_rRadius, 0);
        // Radius fallback chain: the per-corner attribute, then the top or bottom value if
        // positive, then left or right, then view_bg_rRadius, then 0. E.g. rRadius 8 px with
        // rTopRadius 12 px gives top corners 12 and bottom corners 8.
        float leftRadius = ta.getDimension(R.styleable.YPKTabLayoutView_view_bg_rLeftRadius, cornerRadiusAll);
        float rightRadius = ta.getDimension(R.styleable.YPKTabLayoutView_view_bg_rRightRadius, cornerRadiusAll);
        float topRadius = ta.getDimension(R.styleable.YPKTabLayoutView_view_bg_rTopRadius, cornerRadiusAll);
        float bottomRadius = ta.getDimension(R.styleable.YPKTabLayoutView_view_bg_rBottomRadius, cornerRadiusAll);
        topLeftRadius = ta.getDimension(R.styleable.YPKTabLayoutView_view_bg_rTopLeftRadius, topRadius > 0 ? topRadius : leftRadius);
        topRightRadius = ta.getDimension(R.styleable.YPKTabLayoutView_view_bg_rTopRightRadius, topRadius > 0 ? topRadius : rightRadius);
        bottomLeftRadius = ta.getDimension(R.styleable.YPKTabLayoutView_view_bg_rBottomLeftRadius, bottomRadius > 0 ? bottomRadius : leftRadius);
        float bottomRightRadius = ta.getDimension(R.styleable.YPKTabLayoutView_view_bg_rBottomRightRadius, bottomRadius > 0 ? bottomRadius : rightRadius);
        //上左、上右、下右、下左
        float[] roundRadiiTemp = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        roundRadii = roundRadiiTemp;
        float[] scaleRadiiTemp = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, 0, 0, 0, 0};
        scaleRadii = scaleRadiiTemp;
        // With a raised top, the corner of bgRect under the selected end tab is squared, so that
        // tab's side runs straight up into topRect; the other corners keep their radius.
        float[] firstTabRadiiTemp = {0, 0, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        firstTabRadii = firstTabRadiiTemp;
        float[] lastTabRadiiTemp = {topLeftRadius, topLeftRadius, 0, 0, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        lastTabRadii = lastTabRadiiTemp;

        this.tabViewBg = ta.getColor(R.styleable.YPKTabLayoutView_tab_view_bg, tabViewBg);
        // Start and end fall back to tabViewBg, not to each other, so setting only tab_view_bg
        // yields a solid background.
        this.tabViewStartColor = ta.getColor(R.styleable.YPKTabLayoutView_tab_view_start_color, tabViewBg);
        this.tabViewEndColor = ta.getColor(R.styleable.YPKTabLayoutView_tab_view_end_color, tabViewBg);

        // At this point selectTabColor holds tab_normal_color, so that is the default for
        // select_tab_color and, through it, for both selected-gradient ends.
        int defaultColor = selectTabColor;
        this.selectTabColor = ta.getColor(R.styleable.YPKTabLayoutView_select_tab_color, defaultColor);
        this.selectTabStartColor = ta.getColor(R.styleable.YPKTabLayoutView_select_tab_start_color, selectTabColor);
        this.selectTabEndColor = ta.getColor(R.styleable.YPKTabLayoutView_select_tab_end_color, selectTabColor);

        // The TypedArray must not be read after recycle, so every attribute lookup has to stay
        // above this line.
        ta.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fillGradient == null) {
            // Vertical gradient from the top edge down to viewHeight; x does not change the color.
            fillGradient = new LinearGradient(0, 0, 0, viewHeight, tabViewStartColor, tabViewEndColor, Shader.TileMode.MIRROR);//x0, y0, 到 x1, y1 颜色
        }
        bgPaint.setShader(fillGradient);
        Path path = new Path();
        //需要显示顶部曲线
        if (hasScaleHeight) {
            // The clip outline is the union of the rounded top strip and bgRect, whose top corners
            // depend on which tab is selected.
            path.addRoundRect(topRect, scaleRadii, Path.Direction.CW);
            if (selectedIndex == 0) {
                path.addRoundRect(bgRect, firstTabRadii, Path.Direction.CW);
            } else if (selectedIndex == (tabCount - 1)) {
                path.addRoundRect(bgRect, lastTabRadii, Path.Direction.CW);
            } else {
                path.addRoundRect(bgRect, roundRadii, Path.Direction.CW);
            }
        } else {//无顶部曲线
            path.addRoundRect(bgRect, roundRadii, Path.Direction.CW);
        }

        // The clip is not restored later in onDraw, so it also trims the selected shape, the
        // labels and the underlines to the rounded outline.
        canvas.clipPath(path);//只在制定得区域进行覆盖
        // Only bgRect is filled here, so inside the top strip color appears only where the
        // selected shape covers it, because that shape starts at y 0.
        canvas.drawRect(bgRect, bgPaint);

        // 绘制选中的 Tab 背景
        if (indicatorGradient == null) {
            // Diagonal gradient from (0,0) to (tabSpacing, viewHeight) with MIRROR tiling, so the
            // color band is one gap wide and reflects back and forth across the shape.
            indicatorGradient = new LinearGradient(0, 0, tabSpacing, viewHeight, selectTabStartColor, selectTabEndColor, Shader.TileMode.MIRROR);//x0, y0, 到 x1, y1 颜色
        }
        //判断选中赋值
        if (selectedIndex == 0) {//第一个
            Path selectedTabPath = new Path();
            // With no moveTo the path starts at the origin. E.g. tabWidth 326 and tabSpacing 50:
            // the top edge ends at x 326, and the curve reaches (376, viewHeight) through controls
            // (356, 3) and (346, viewHeight-3).
            selectedTabPath.lineTo(tabWidth, 0);//曲线起始
            selectedTabPath.cubicTo(tabWidth + arcControlX, arcControlY, tabWidth + tabSpacing - arcControlX, viewHeight - arcControlY, tabWidth + tabSpacing, viewHeight);//曲线
            selectedTabPath.lineTo(0, viewHeight);
            selectedTabPath.lineTo(0, 0);

            bgPaint.setShader(indicatorGradient);
            canvas.drawPath(selectedTabPath, bgPaint);
        } else if (selectedIndex == (tabCount - 1)) {//最后一个
            Path selectedTabPath = new Path();
            // Mirror of the first case measured from the right edge: with width 1080 and tabWidth
            // 326, the top runs from 1080 to 754 and the curve drops to 704 at the bottom.
            selectedTabPath.moveTo(viewWidth, 0);//结束点位置
            selectedTabPath.lineTo(viewWidth - tabWidth, 0);//起始点
            selectedTabPath.cubicTo(viewWidth - tabWidth - arcControlX, arcControlY, viewWidth - tabWidth - tabSpacing + arcControlX, viewHeight - arcControlY, viewWidth - tabWidth - tabSpacing, viewHeight);//曲线
            selectedTabPath.lineTo(viewWidth, viewHeight);
            selectedTabPath.lineTo(viewWidth, 0);
            bgPaint.setShader(indicatorGradient);//设置材质
            canvas.drawPath(selectedTabPath, bgPaint);
        } else {//三个或三个以上  中间部分
            Path selectedTabPath = new Path();
            // Trapezoid with curved sides: the top spans the tab itself and the bottom widens by
            // one gap on each side. E.g. index 1, tabWidth 326, gap 50: top 376 to 702, bottom 326
            // to 752.
            selectedTabPath.moveTo(selectedIndex * tabWidth + selectedIndex * tabSpacing, 0);
            selectedTabPath.cubicTo(selectedIndex * tabWidth + selectedIndex * tabSpacing - arcControlX, arcControlY, selectedIndex * tabWidth + selectedIndex * tabSpacing - tabSpacing + arcControlX, viewHeight - arcControlY, selectedIndex * tabWidth + selectedIndex * tabSpacing - tabSpacing, viewHeight);
            selectedTabPath.lineTo(selectedIndex * tabWidth + selectedIndex * tabSpacing + tabWidth + tabSpacing, viewHeight);
            selectedTabPath.cubicTo(selectedIndex * tabWidth + selectedIndex * tabSpacing + tabWidth + tabSpacing - arcControlX, viewHeight - arcControlY, selectedIndex * tabWidth + selectedIndex * tabSpacing + tabWidth + arcControlX, arcControlY, selectedIndex * tabWidth + selectedIndex * tabSpacing + tabWidth, 0);
            selectedTabPath.lineTo(selectedIndex * tabWidth + selectedIndex * tabSpacing, 0);

            bgPaint.setShader(indicatorGradient);//设置材质
            canvas.drawPath(selectedTabPath, bgPaint);
        }

        // 绘制tab文字
        for (int jit = 0; jit < tabTexts.size(); jit++) {
            String text = tabTexts.get(jit);
            float offset = 0;
            Rect bounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            int textWidth = bounds.width();
            int textHeight = bounds.height();

            if (jit == selectedIndex) {
                textPaint.setColor(tabSelectTextColor);
                indicatorPaint.setColor(tabSelectTextColor);
            } else {
                textPaint.setColor(tabTextColor);
                //只显示选中下滑线
                if (showIndicatorSelect){
                    // With showIndicatorSelect, unselected underlines are drawn transparent, so
                    // only the selected one shows even if showIndicator is also true.
                    indicatorPaint.setColor(Color.TRANSPARENT);
                }else {
                    indicatorPaint.setColor(tabTextColor);
                }
                // Unselected labels drop by half the scale height, which centres them in bgRect,
                // whose middle is (tabScaleHeight + viewHeight) / 2; the selected label stays
                // centred in the full height.
                offset = tabScaleHeight / 2;
            }

            if (jit == 0) {
                // Centre of the span from 0 to tabWidth plus half a gap; tabSpacing/2 and
                // textWidth/2 are integer divisions. E.g. (326+25)/2 - 81/2 = 175.5 - 40 = 135.5.
                float textX = ((tabWidth + tabSpacing / 2) / 2) - textWidth / 2;
                // Adding half the text bounds height to the midline puts the baseline so the
                // glyphs sit roughly centred vertically.
                float textY = (viewHeight / 2) + (textHeight / 2) + offset;
                canvas.drawText(text, textX, textY, textPaint);
                //添加线
                if (showIndicator || showIndicatorSelect ) {
                    // Caps the spacing so indicatorY = viewHeight/2 + textHeight/2 + spacing stays
                    // near the bottom edge; e.g. viewHeight 135 and textHeight 30 cap it at 67-15
                    // = 52. The capped value is written back and kept for later frames.
                    if (indicatorSpacing > ((viewHeight / 2) - (textHeight / 2))) {
                        indicatorSpacing = (viewHeight / 2) - ((textHeight / 2));
                    }
                    if (indicatorWidth > 0) {
                        // The minus and plus textWidth/2 cancel, so the fixed-width line is
                        // centred on the label's centre.
                        float indicatorX = ((tabWidth + tabSpacing / 2) / 2) - textWidth / 2 + textWidth / 2 - indicatorWidth / 2;//从文字正中心往两边走
                        float indicatorY = (viewHeight / 2) + (textHeight / 2) + indicatorSpacing;
                        canvas.drawLine(indicatorX, indicatorY, indicatorX + indicatorWidth, indicatorY, indicatorPaint);
                    } else {
                        float indicatorX = ((tabWidth + tabSpacing / 2) / 2) - textWidth / 2;//从文字正中心往两边走
                        float indicatorY = (viewHeight / 2) + (textHeight / 2) + indicatorSpacing;
                        canvas.drawLine(indicatorX, indicatorY, indicatorX + textWidth, indicatorY, indicatorPaint);
                    }
                }
            } else if (jit == tabTexts.size() - 1) {
                // Mirrors the first-tab formula from viewWidth, so the last label lines up with
                // the last shape, which is also placed from the right edge.
                float textX = viewWidth - ((tabWidth + tabSpacing / 2) / 2) - textWidth / 2;
                float textY = (viewHeight / 2) + (textHeight / 2) + offset;
                canvas.drawText(text, textX, textY, textPaint);
                //添加线
                if (showIndicator || showIndicatorSelect) {
                    if (indicatorSpacing > ((viewHeight / 2) - (textHeight / 2))) {
                        indicatorSpacing = (viewHeight / 2) - ((textHeight / 2));
                    }
                    if (indicatorWidth > 0) {
                        float indicatorX = viewWidth - ((tabWidth + tabSpacing / 2) / 2) - textWidth / 2 + textWidth / 2 - indicatorWidth / 2;//从文字正中心往两边走
                        float indicatorY = (viewHeight / 2) + (textHeight / 2) + indicatorSpacing;
                        canvas.drawLine(indicatorX, indicatorY, indicatorX + indicatorWidth, indicatorY, indicatorPaint);
                    } else {
                        float indicatorX = viewWidth - ((tabWidth + tabSpacing / 2) / 2) - textWidth / 2;//从文字正中心往两边走
                        float indicatorY = (viewHeight / 2) + (textHeight / 2) + indicatorSpacing;
                        canvas.drawLine(indicatorX, indicatorY, indicatorX + textWidth, indicatorY, indicatorPaint);
                    }
                }
            } else {
                // Simplifies to jit*(tabWidth+tabSpacing) + tabWidth/2, the centre of tab jit;
                // e.g. jit 1: (326+100)/2 + 326 + 0 = 539 = 376 + 163.
                float textX = ((tabWidth + tabSpacing * 2) / 2) + ((jit * tabWidth + (jit - 1) * tabSpacing)) - textWidth / 2;
                float textY = (viewHeight / 2) + (textHeight / 2) + offset;
                canvas.drawText(text, textX, textY, textPaint);
                //添加线
                if (showIndicator || showIndicatorSelect) {
                    if (indicatorSpacing > ((viewHeight / 2) - (textHeight / 2))) {
                        indicatorSpacing = (viewHeight / 2) - ((textHeight / 2));
                    }
                    if (indicatorWidth > 0) {
                        float indicatorX = ((tabWidth + tabSpacing * 2) / 2) + ((jit * tabWidth + (jit - 1) * tabSpacing)) - textWidth / 2 + textWidth / 2 - indicatorWidth / 2;//从文字正中心往两边走
                        float indicatorY = (viewHeight / 2) + (textHeight / 2) + indicatorSpacing;
                        canvas.drawLine(indicatorX, indicatorY, indicatorX + indicatorWidth, indicatorY, indicatorPaint);
                    } else {
                        float indicatorX = ((tabWidth + tabSpacing * 2) / 2) + ((jit * tabWidth + (jit - 1) * tabSpacing)) - textWidth / 2;//从文字正中心往两边走
                        float indicatorY = (viewHeight / 2) + (textHeight / 2) + indicatorSpacing;
                        canvas.drawLine(indicatorX, indicatorY, indicatorX + textWidth, indicatorY, indicatorPaint);
                    }
                }
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = right - left;
        viewHeight = bottom - top;
        int center = viewWidth / 2;
        // All operands are int, so the width is truncated: (1080 - 2*50)/3 = 980/3 gives 326, and
        // tabs plus gaps span 1078. The 2 px left over is absorbed because the last tab's shape
        // and label are placed from viewWidth.
        tabWidth = (viewWidth - (tabCount - 1) * tabSpacing) / tabCount;//subTabWidth
        //矩形包裹文本之外的区域
        bgRect = new RectF(0, tabScaleHeight, viewWidth, viewHeight);
        topRect = new RectF(0, 0, viewWidth, tabScaleHeight);
        // Text size and underline stroke width reach the paints only here, so a change to
        // tabTextSize or indicatorHeight needs a new layout.
        textPaint.setTextSize(tabTextSize);
        textPaint.setColor(tabTextColor);

        indicatorPaint.setColor(tabTextColor);
        indicatorPaint.setStrokeWidth(indicatorHeight);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The mode comes from the height spec and the switch picks only the height. E.g. AT_MOST
        // 600 with defaultHeight 135 gives 135, and EXACTLY 200 gives 200.
        int widthMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int result = 0;
        switch (widthMode) {
            case MeasureSpec.UNSPECIFIED:
                //未指定，使用默认高度
                result = defaultHeight;
                break;
            case MeasureSpec.EXACTLY:
                //精确值，用户设置后的大小
                result = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                //最大值，自己设置宽高内容最多不能超过父View
                result = Math.min(defaultHeight, heightSize);
                break;
        }
        setMeasuredDimension(widthMeasureSpec, result);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent v) {
        int action = v.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            float x = v.getX();
            float y = v.getY();
            for (int i = 0; i < tabCount; i++) {
                // A tab's hit area runs to its right edge plus half the next gap. E.g. tabWidth
                // 326 and gap 50 give bounds 351, 727 and 1103, so x 400 selects tab 1.
                if (x <= (i + 1) * tabWidth + i * tabSpacing + tabSpacing / 2) {
                    selectedIndex = i;
                    invalidate();
                    // Returning true on ACTION_DOWN makes the view receive the rest of the
                    // gesture, though selection happens only on the down event.
                    return true;
                }
            }
            // Reached only when x lies past the last bound; in the example above that bound is
            // 1103, beyond a 1080 px view.
            return false;
        }
        return super.onTouchEvent(v);
    }

    public void setSelectTab(int index) {
        // The index is applied only when it is below tabCount; only a redraw is needed, since tab
        // widths do not change.
        if (index < tabCount) {
            selectedIndex = index;
            invalidate();
        }
    }

    /**
     * The new list is stored, and a new layout recomputes tabWidth before the tabs are redrawn. An
     * empty list leads to the division by zero in onLayout.
     */
    public void setTabTextList(List<String> list) {
        // The caller's list object is kept, so onDraw reads its current contents on every draw
        // while tabCount stays at the size taken here.
        tabTexts = list;
        tabCount = list.size();
        requestLayout();
        invalidate();
    }

    public void setTabTextStyle(int style) {
        // style is a Typeface style constant such as Typeface.BOLD on the sans-serif family; only
        // textPaint changes, and label positions are recomputed in onDraw, so invalidate is
        // enough.
        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, style);
        textPaint.setTypeface(typeface);
        invalidate();
    }

}
