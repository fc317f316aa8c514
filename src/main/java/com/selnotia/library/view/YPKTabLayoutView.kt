/*
 * Draws a horizontal tab strip on a Canvas and turns taps into a selected index passed to an
 * ExpertMainFragment. The constructor fills colours, sizes and corner radii from XML attributes.
 * onMeasure picks the height, and onLayout derives viewWidth, viewHeight, tabWidth and the two
 * background rectangles that onDraw needs, so a layout pass must come before the first draw.
 * onDraw clips to a rounded background, fills it with a gradient, paints the selected tab's curved
 * shape over it, then places each label and its optional underline. selectTab is the shared state:
 * onTouchEvent and setSelectTab change it and invalidate, and onDraw reads it.
 */
package com.selnotia.library.view

import app.util.DisplayUtils
import android.util.TypedValue
import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import net.ybsm.yqds.R
import expert.rank.ExpertMainFragment

/**
 * Draws tabCount tabs side by side with tabSpacing px between them. The selected tab gets a
 * background whose sides curve across the spacing gap. A tap selects the tab under it and forwards
 * the index to listener.
 */
class YPKTabLayoutView : View {
    private val context: Context
    /**
     * Told of every selection made by a tap or by setSelectTab; nothing is called while it is
     * null.
     */
    @JvmField var listener: ExpertMainFragment? = null
    /**
     * Number of tabs used for widths, hit testing and end-tab checks; the constructor and
     * setTabTextList keep it equal to tabTextList.size.
     */
    private var tabCount = 0
    /**
     * Filled in onLayout from the layout bounds; both stay 0 until the first layout.
     */
    private var viewWidth = 0
    private var viewHeight // 当前view的高宽
            = 0
    /**
     * When positive, the unselected background starts this many px lower, and only the selected
     * tab's shape reaches into the strip above it.
     */
    private var tabScaleHeight = 0f // tab选中时，缩小的高度
    /**
     * Width of one tab in px, gaps excluded; onLayout derives it from viewWidth, tabCount and
     * tabSpacing.
     */
    private var tabWidth = 0f
    private val tabSpacing: Int
    /**
     * Index of the highlighted tab. onDraw treats 0 and tabCount - 1 as end tabs with one curved
     * side, and any other index as a middle tab with two curved sides.
     */
    private var selectTab = 0
    private lateinit var tabTextList: MutableList<String>
    /**
     * Horizontal and vertical offsets of the Bezier control points that shape the curved sides of
     * the selected tab. arcControlX can come from the arcControlX attribute; arcControlY is fixed
     * at the end of the constructor.
     */
    private var arcControlX = 0
    private val arcControlY: Int
    private var radiusTopLeft = 0f // TabLayout的圆角矩形
    private var radiusTopRight = 0f // TabLayout的圆角矩形
    private var radiusBottomLeft = 0f // TabLayout的圆角矩形
    private var radiusBottomRight = 0f // TabLayout的圆角矩形
    private var viewBgRadius = 0f // 圆角矩形的半径
    private var tabTextSize = 0f
    private var indicatorHeight = 0f
    private var indicatorWidth = 0f
    private var indicatorSpacing = 0f
    private var defaultHeight = 0
    private var showIndicator = false
    private var showIndicatorSelect = false
    private var tabScaleEnabled = false

    //渐变色
    private var tabViewBgColor = 0
    private var tabViewStartColor = 0

    private var tabViewEndColor = 0
    private var tabTextColor = 0
    private var selectTabColor = 0

    private var tabSelectTextColor = 0
    private var selectTabStartColor = 0
    private var selectTabEndColor = 0

    private lateinit var paddingPaint: Paint
    private lateinit var paint: Paint
    private lateinit var indicatorPaint: Paint
    private lateinit var textPaint: Paint

    /**
     * Corner radii in the eight-value order Path.addRoundRect expects: x and y for top-left,
     * top-right, bottom-right, then bottom-left. radii rounds all four corners, radii_1 only the
     * top two, radii_top_left leaves the top-left corner square and radii_top_right the top-right.
     */
    lateinit var radii: FloatArray
    lateinit var radii_1: FloatArray
    lateinit var radii_top_left: FloatArray
    lateinit var radii_top_right: FloatArray

    /**
     * rectF_bg is the area below tabScaleHeight and rectF_bg1 the strip above it; onLayout
     * rebuilds both.
     */
    lateinit var rectF_bg: RectF
    lateinit var rectF_bg1: RectF
    /**
     * Both gradients are created on the first onDraw and reused afterwards.
     */
    private var bgShader: LinearGradient? = null
    private var selectTabShader: LinearGradient? = null

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(mContext: Context, attrs: AttributeSet?, defStyle: Int) : super(
        mContext, attrs, defStyle
    ) {
        val resultMap: MutableMap<String, String> = LinkedHashMap()
        context = mContext
        //设置tab背景颜色
        viewBgRadius = DisplayUtils.dpToPx(mContext, 5f).toFloat()
        tabViewBgColor = ContextCompat.getColor(mContext, R.color.tab_select_color)
        tabViewStartColor = tabViewBgColor
        tabViewEndColor = tabViewBgColor
        //设置tab选中背景颜色
        selectTabColor = ContextCompat.getColor(mContext, R.color.tab_normal_color)
        selectTabStartColor = selectTabColor
        selectTabEndColor = selectTabColor
        //设置tab文本颜色
        tabTextColor = ContextCompat.getColor(mContext, R.color.tab_text_color)
        tabSelectTextColor = ContextCompat.getColor(mContext, R.color.tab_text_color)
        //设置tab文本样式
        val textStyle = Typeface.NORMAL
        val typeface = Typeface.create(Typeface.SANS_SERIF, textStyle)
        //设置tab选中指示器高度
        indicatorHeight = DisplayUtils.dpToPx(mContext, 2f).toFloat()
        //设置tab选中指示器与文字之间的间距
        indicatorSpacing = DisplayUtils.dpToPx(mContext, 5f).toFloat()
        indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        indicatorPaint.style = Paint.Style.FILL
        indicatorPaint.typeface = typeface
        paddingPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        paddingPaint.style = Paint.Style.FILL
        paddingPaint.typeface = typeface
        paddingPaint.color = Color.GREEN
        //TextPaint
        tabTextSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            14f, mContext.resources.displayMetrics
        )
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.style = Paint.Style.FILL
        textPaint.typeface = typeface
        //默认的TabText
        tabTextList = ArrayList()
        tabTextList.add("tab01")
        tabTextList.add("tab02")
        tabTextList.add("tab03")
        tabCount = tabTextList.size
        arcControlX = 30
        // Walks only the attributes actually set, so each branch overrides the default assigned
        // above and unset attributes keep it.
        val a =
            mContext.obtainStyledAttributes(attrs, R.styleable.YPKTabLayoutView, defStyle, 0)
        var i = 0
        val n = a.indexCount
        while (i < n) {
            val attr = a.getIndex(i)
            if (attr == R.styleable.YPKTabLayoutView_arcControlX) {
                // Read as a plain integer, so the value is used as px without dp conversion.
                arcControlX = a.getInt(attr, arcControlX)
            } else if (attr == R.styleable.YPKTabLayoutView_tabTextColor) {
                tabTextColor = a.getColor(attr, tabTextColor)
            } else if (attr == R.styleable.YPKTabLayoutView_tabSelectTextColor) {
                tabSelectTextColor = a.getColor(attr, tabSelectTextColor)
            } else if (attr == R.styleable.YPKTabLayoutView_tabTextSize) {
                tabTextSize = a.getDimension(attr, tabTextSize)
            } else if (attr == R.styleable.YPKTabLayoutView_view_bg_rRadius) {
                viewBgRadius = a.getDimension(attr, viewBgRadius)
            } else if (attr == R.styleable.YPKTabLayoutView_tab_indicator_height) {
                indicatorHeight = a.getDimension(attr, indicatorHeight)
            } else if (attr == R.styleable.YPKTabLayoutView_tab_indicator_width) {
                indicatorWidth = a.getDimension(attr, indicatorWidth)
            } else if (attr == R.styleable.YPKTabLayoutView_tab_indicator_spacing) {
                indicatorSpacing = a.getDimension(attr, indicatorSpacing)
            } else if (attr == R.styleable.YPKTabLayoutView_show_indicator) {
                showIndicator = a.getBoolean(attr, showIndicator)
            } else if (attr == R.styleable.YPKTabLayoutView_show_indicator_select) {
                showIndicatorSelect = a.getBoolean(attr, showIndicatorSelect)
            } else if (attr == R.styleable.YPKTabLayoutView_tab_scale_height) {
                tabScaleHeight = a.getDimension(attr, tabScaleHeight)
                // A positive tab_scale_height turns on the raised selected tab; nothing here turns
                // it off again.
                if (tabScaleHeight > 0) tabScaleEnabled = true
            }
            i++
        }
        // A second read of the same attributes, without defStyle and by direct index, so each
        // getter's default applies when the attribute is absent.
        val ta = getContext().obtainStyledAttributes(
            attrs, R.styleable.YPKTabLayoutView
        )
        if (null != ta) {
            val radius: Float = ta.getDimension(
                R.styleable.YPKTabLayoutView_view_bg_rRadius, 0f
            )
            val leftRadius: Float = ta.getDimension(
                R.styleable.YPKTabLayoutView_view_bg_rLeftRadius, radius
            )
            val rightRadius: Float = ta.getDimension(
                R.styleable.YPKTabLayoutView_view_bg_rRightRadius, radius
            )
            val topRadius: Float = ta.getDimension(
                R.styleable.YPKTabLayoutView_view_bg_rTopRadius, radius
            )
            val bottomRadius: Float = ta.getDimension(
                R.styleable.YPKTabLayoutView_view_bg_rBottomRadius, radius
            )
            // Each corner takes its own attribute first, then the top or bottom radius if
            // positive, else the left or right one. Example: rTopRadius 8px and rLeftRadius 4px
            // with nothing else give top-left 8, top-right 8, bottom-left 4 and bottom-right 0.
            radiusTopLeft = ta.getDimension(
                R.styleable.YPKTabLayoutView_view_bg_rTopLeftRadius,
                if (topRadius > 0) topRadius else leftRadius
            )
            radiusTopRight = ta.getDimension(
                R.styleable.YPKTabLayoutView_view_bg_rTopRightRadius,
                if (topRadius > 0) topRadius else rightRadius
            )
            radiusBottomLeft = ta.getDimension(
                R.styleable.YPKTabLayoutView_view_bg_rBottomLeftRadius,
                if (bottomRadius > 0) bottomRadius else leftRadius
            )
            radiusBottomRight = ta.getDimension(
                R.styleable.YPKTabLayoutView_view_bg_rBottomRightRadius,
                if (bottomRadius > 0) bottomRadius else rightRadius
            )

            radii = floatArrayOf(
                radiusTopLeft,
                radiusTopLeft,
                radiusTopRight,
                radiusTopRight,
                radiusBottomRight,
                radiusBottomRight,
                radiusBottomLeft,
                radiusBottomLeft
            )
            radii_1 =
                floatArrayOf(radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, 0f, 0f, 0f, 0f)
            radii_top_left = floatArrayOf(
                0f,
                0f,
                radiusTopRight,
                radiusTopRight,
                radiusBottomRight,
                radiusBottomRight,
                radiusBottomLeft,
                radiusBottomLeft
            )
            radii_top_right =
                floatArrayOf(radiusTopLeft, radiusTopLeft, 0f, 0f, radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft)

            // The start and end gradient colours fall back to the single colour, so setting only
            // tab_view_bg gives a flat fill; the selected-tab colours below work the same way.
            tabViewBgColor = ta.getColor(R.styleable.YPKTabLayoutView_tab_view_bg, tabViewBgColor)
            tabViewStartColor =
                ta.getColor(R.styleable.YPKTabLayoutView_tab_view_start_color, tabViewBgColor)
            tabViewEndColor =
                ta.getColor(R.styleable.YPKTabLayoutView_tab_view_end_color, tabViewBgColor)

            selectTabColor =
                ta.getColor(R.styleable.YPKTabLayoutView_select_tab_color, selectTabColor)
            selectTabStartColor =
                ta.getColor(R.styleable.YPKTabLayoutView_select_tab_start_color, selectTabColor)
            selectTabEndColor =
                ta.getColor(R.styleable.YPKTabLayoutView_select_tab_end_color, selectTabColor)
            ta.recycle()
        }
        a.recycle()
        // Height that onMeasure uses for AT_MOST and UNSPECIFIED specs.
        defaultHeight = DisplayUtils.dpToPx(
            context, 45f
        )
        // These assignments run after the attribute loop, so the values used for drawing are
        // always 3 and 50 px.
        arcControlY = 3
        tabSpacing = 50
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //绘制tabView背景

        if (bgShader == null) {
            // Vertical gradient from tabViewStartColor at the top to tabViewEndColor at
            // viewHeight. It is built once, so it keeps the height seen on the first draw.
            bgShader = LinearGradient(
                0f, 0f, 0f, viewHeight.toFloat(), tabViewStartColor,
                tabViewEndColor, Shader.TileMode.MIRROR
            )
        }
        paint.shader = bgShader
        //按圆角裁剪

        val path = Path()
        // In raised mode the clip is the top strip plus the lower area. The lower area's corner on
        // the selected end is left square, so the clip runs straight down the outer edge under
        // that end tab.
        if (tabScaleEnabled) {
            path.addRoundRect(rectF_bg1, radii_1, Path.Direction.CW)
            if (selectTab == 0) {
                path.addRoundRect(rectF_bg, radii_top_left, Path.Direction.CW)
            } else if (selectTab == tabCount - 1) {
                path.addRoundRect(rectF_bg, radii_top_right, Path.Direction.CW)
            } else {
                path.addRoundRect(rectF_bg, radii, Path.Direction.CW)
            }
        } else {
            path.addRoundRect(rectF_bg, radii, Path.Direction.CW)
        }
        // The clip is never restored, so the selected shape and every label drawn below are cut to
        // it too.
        canvas.clipPath(path)
        // Only the lower area is filled; in raised mode the top strip stays empty except where the
        // selected shape covers it.
        canvas.drawRect(rectF_bg, paint)

        val path2 = Path()
        path2.addRoundRect(rectF_bg1, radii, Path.Direction.CW)
        //绘制选中tab背景
        if (null == selectTabShader) {
            // Diagonal gradient from (0,0) to (tabSpacing, viewHeight) with MIRROR tiling, so the
            // colours sweep back and forth across the selected shape.
            selectTabShader = LinearGradient(
                0f, 0f, tabSpacing.toFloat(), viewHeight.toFloat(), selectTabStartColor,
                selectTabEndColor, Shader.TileMode.MIRROR
            )
        }
        // The path starts at the origin, runs along the top to tabWidth, curves down through the
        // gap to (tabWidth + tabSpacing, viewHeight), then closes along the bottom and left edges.
        // Example: tabWidth 300, tabSpacing 50 and viewHeight 135 give a curve from (300,0) to
        // (350,135).
        if (selectTab == 0) {
            val tabBgPath0 = Path()
            tabBgPath0.lineTo(tabWidth, 0f)
            tabBgPath0.rCubicTo(
                arcControlX.toFloat(), arcControlY.toFloat(),
                tabSpacing - arcControlX.toFloat(),
                viewHeight - arcControlY.toFloat(), tabSpacing.toFloat(),
                viewHeight.toFloat()
            )
            tabBgPath0.lineTo(0f, viewHeight.toFloat())
            tabBgPath0.lineTo(0f, 0f)
            paint.shader = selectTabShader
            canvas.drawPath(tabBgPath0, paint)
        } else if (selectTab == tabCount - 1) {
            val tabBgPath1 = Path()
            tabBgPath1.moveTo(viewWidth.toFloat(), 0f)
            tabBgPath1.lineTo(viewWidth - tabWidth, 0f)
            tabBgPath1.rCubicTo(
                -1 * arcControlX.toFloat(),
                arcControlY.toFloat(),
                -1 * tabSpacing + arcControlX.toFloat(),
                viewHeight - arcControlY.toFloat(),
                -1 * tabSpacing.toFloat(),
                viewHeight.toFloat()
            )
            tabBgPath1.lineTo(viewWidth.toFloat(), viewHeight.toFloat())
            tabBgPath1.lineTo(viewWidth.toFloat(), 0f)
            paint.shader = selectTabShader
            canvas.drawPath(tabBgPath1, paint)
        } else {
            // For a middle tab the top spans left..left + tabWidth, where left = selectTab *
            // (tabWidth + tabSpacing), and each side curves outward by tabSpacing toward the
            // bottom. Example: tabWidth 300, tabSpacing 50 and selectTab 1 give top 350..650 and
            // bottom 300..700, so the shape fills both neighbouring gaps.
            val tabBgPath = Path()
            tabBgPath.moveTo(
                selectTab * tabWidth + selectTab * tabSpacing,
                0f
            )
            tabBgPath.rCubicTo(
                -1 * arcControlX.toFloat(), arcControlY.toFloat(),
                -1 * tabSpacing + arcControlX.toFloat(), viewHeight - arcControlY.toFloat(),
                -1 * tabSpacing.toFloat(), viewHeight.toFloat()
            )
            tabBgPath.lineTo(
                selectTab * tabWidth + selectTab * tabSpacing + tabWidth + tabSpacing,
                viewHeight.toFloat()
            )
            // Absolute control points mirror the relative curve on the left side and bring the
            // right side back up to the top corner.
            tabBgPath.cubicTo(
                selectTab * tabWidth + selectTab * tabSpacing + tabWidth
                        + tabSpacing - arcControlX, viewHeight.toFloat() - arcControlY,
                selectTab * tabWidth + selectTab * tabSpacing + tabWidth
                        + arcControlX, arcControlY.toFloat(),
                selectTab * tabWidth + selectTab * tabSpacing + tabWidth, 0f
            )
            tabBgPath.lineTo(
                selectTab * tabWidth + selectTab * tabSpacing, 0f
            )
            paint.shader = selectTabShader
            canvas.drawPath(tabBgPath, paint)
        }

        //绘制Text
        for (i in tabTextList.indices) {
            val tabText = tabTextList[i]
            // Bounds are measured on every draw, so they follow the paint's current text size and
            // typeface.
            val tabTextBounds = Rect()
            textPaint.getTextBounds(tabText, 0, tabText.length, tabTextBounds)
            val tabTextWidth = tabTextBounds.width()
            val tabTextHeight = tabTextBounds.height()
            val scaleHeight: Float
            // Unselected labels move down by half of tabScaleHeight, which centres them in the
            // lower area starting at tabScaleHeight; the selected label stays centred on the whole
            // height.
            if (i == selectTab) {
                textPaint.color = tabSelectTextColor
                indicatorPaint.color = tabSelectTextColor
                scaleHeight = 0f
            } else {
                textPaint.color = tabTextColor
                // With show_indicator_select, only the selected tab's underline is visible;
                // otherwise every tab gets one in the normal text colour.
                if (showIndicatorSelect) indicatorPaint.color = Color.TRANSPARENT
                else indicatorPaint.color = tabTextColor
                scaleHeight = (tabScaleHeight / 2).toFloat()
            }
            // End tabs centre their label between the outer edge and the middle of the gap beside
            // them; middle tabs centre it on the tab itself.
            if (i == 0) {
                // Example: tabWidth 300 and tabSpacing 50 give leftSpace 325, so the first label
                // is centred at x 162.5.
                val leftSpace = tabWidth + tabSpacing / 2
                canvas.drawText(
                    tabText,
                    leftSpace / 2 - tabTextWidth / 2,
                    viewHeight / 2 + tabTextHeight / 2.toFloat() + scaleHeight,
                    textPaint
                )
                // The underline sits indicatorSpacing below the text baseline and, unlike the
                // label, is not shifted by scaleHeight.
                if (showIndicator || showIndicatorSelect) {
                    val spacer = viewHeight / 2 - tabTextHeight / 2.toFloat()
                    // The clamp writes the field, so a reduced spacing stays for every later tab
                    // and every later draw.
                    if (indicatorSpacing > spacer) indicatorSpacing =
                        spacer
                    // A positive indicatorWidth draws a line of that length centred under the
                    // label; otherwise the line spans the measured text width.
                    if (indicatorWidth > 0) {
                        canvas.drawLine(
                            leftSpace / 2 - tabTextWidth / 2 + tabTextWidth / 2 - indicatorWidth / 2,
                            viewHeight / 2 + tabTextHeight / 2.toFloat() + indicatorSpacing,
                            leftSpace / 2 - tabTextWidth / 2 + tabTextWidth / 2 - indicatorWidth / 2 + indicatorWidth,
                            viewHeight / 2 + tabTextHeight / 2.toFloat() + indicatorSpacing,
                            indicatorPaint
                        )
                    } else {
                        canvas.drawLine(
                            leftSpace / 2 - tabTextWidth / 2,
                            viewHeight / 2 + tabTextHeight / 2.toFloat() + indicatorSpacing,
                            leftSpace / 2 - tabTextWidth / 2 + tabTextWidth,
                            viewHeight / 2 + tabTextHeight / 2.toFloat() + indicatorSpacing,
                            indicatorPaint
                        )
                    }
                }
            } else if (i == tabTextList.size - 1) {
                // Same layout as the first tab, measured back from viewWidth.
                val leftSpace = tabWidth + tabSpacing / 2
                canvas.drawText(
                    tabText,
                    viewWidth - leftSpace / 2 - tabTextWidth / 2,
                    viewHeight / 2 + tabTextHeight / 2.toFloat() + scaleHeight,
                    textPaint
                )
                if (showIndicator || showIndicatorSelect) {
                    val spacer = viewHeight / 2 - tabTextHeight / 2.toFloat()
                    if (indicatorSpacing > spacer) indicatorSpacing =
                        spacer
                    if (indicatorWidth > 0) {
                        canvas.drawLine(
                            viewWidth - leftSpace / 2 - tabTextWidth / 2 + tabTextWidth / 2 - indicatorWidth / 2,
                            viewHeight / 2 + tabTextHeight / 2.toFloat() + indicatorSpacing,
                            viewWidth - leftSpace / 2 - tabTextWidth / 2 + tabTextWidth / 2 - indicatorWidth / 2 + indicatorWidth,
                            viewHeight / 2 + tabTextHeight / 2.toFloat() + indicatorSpacing,
                            indicatorPaint
                        )
                    } else {
                        canvas.drawLine(
                            viewWidth - leftSpace / 2 - tabTextWidth / 2,
                            viewHeight / 2 + tabTextHeight / 2.toFloat() + indicatorSpacing,
                            viewWidth - leftSpace / 2 - tabTextWidth / 2 + tabTextWidth,
                            viewHeight / 2 + tabTextHeight / 2.toFloat() + indicatorSpacing,
                            indicatorPaint
                        )
                    }
                }
            } else {
                // The x expression reduces to the tab's centre, tabWidth * (i + 0.5) + tabSpacing
                // * i, minus half the text width. Example: i 1, tabWidth 300 and tabSpacing 50
                // give 300 + 0 + 200 = 500, which equals 450 + 50.
                canvas.drawText(
                    tabText,
                    (tabWidth * i + tabSpacing * (i - 1) + (tabWidth + tabSpacing * 2) / 2
                            - tabTextWidth / 2),
                    viewHeight / 2 + tabTextHeight / 2.toFloat() + scaleHeight,
                    textPaint
                )
                if (showIndicator || showIndicatorSelect) {
                    val spacer = viewHeight / 2 - tabTextHeight / 2.toFloat()
                    if (indicatorSpacing > spacer) indicatorSpacing =
                        spacer
                    if (indicatorWidth > 0) {
                        canvas.drawLine(
                            tabWidth * i + tabSpacing * (i - 1) + (tabWidth + tabSpacing * 2) / 2
                                    - tabTextWidth / 2 + tabTextWidth / 2 - indicatorWidth / 2,
                            viewHeight / 2 + tabTextHeight / 2.toFloat() + indicatorSpacing,
                            tabWidth * i + tabSpacing * (i - 1) + (tabWidth + tabSpacing * 2) / 2
                                    - tabTextWidth / 2 + tabTextWidth / 2 - indicatorWidth / 2 + indicatorWidth,
                            viewHeight / 2 + tabTextHeight / 2.toFloat() + indicatorSpacing,
                            indicatorPaint
                        )
                    } else {
                        canvas.drawLine(
                            tabWidth * i + tabSpacing * (i - 1) + (tabWidth + tabSpacing * 2) / 2
                                    - tabTextWidth / 2,
                            viewHeight / 2 + tabTextHeight / 2.toFloat() + indicatorSpacing,
                            tabWidth * i + tabSpacing * (i - 1) + (tabWidth + tabSpacing * 2) / 2
                                    - tabTextWidth / 2 + tabTextWidth,
                            viewHeight / 2 + tabTextHeight / 2.toFloat() + indicatorSpacing,
                            indicatorPaint
                        )
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewWidth = right - left
        viewHeight = bottom - top
        val tabViewWidth = viewWidth / 2
        // The tabs share the width left after the gaps. Example: 1000 px wide, 3 tabs and 50 px
        // spacing give (1000 - 100) / 3 = 300 px per tab.
        tabWidth =
            (viewWidth - tabSpacing * (tabCount - 1)).toFloat() / tabCount
        // The lower rectangle begins at tabScaleHeight, which is 0 unless the raised mode is
        // configured, so by default it covers the whole view.
        rectF_bg = RectF(
            0f,
            tabScaleHeight,
            viewWidth.toFloat(),
            viewHeight.toFloat()
        )
        rectF_bg1 = RectF(0f, 0f, viewWidth.toFloat(), tabScaleHeight)
        // Text size, colours and the indicator stroke width (indicatorHeight) are applied here,
        // after the attributes have been read.
        textPaint.textSize = tabTextSize
        textPaint.color = tabTextColor
        indicatorPaint.color = tabTextColor
        indicatorPaint.strokeWidth = indicatorHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        var desiredH = 0
        when (heightSpecMode) {
            // Example: a default of 135 px against an AT_MOST limit of 100 px gives a height of
            // 100.
            MeasureSpec.AT_MOST ->                 //wrap_content
                desiredH = Math.min(defaultHeight, heightSpecSize)

            MeasureSpec.EXACTLY ->                 //match_parent , accurate
                desiredH = heightSpecSize

            MeasureSpec.UNSPECIFIED -> desiredH = defaultHeight
        }
        // The width is the one resolved by the default measurement above.
        setMeasuredDimension(measuredWidth, desiredH)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is handled here; every other action goes to the default View handling.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                val y = event.y
                System.out.println("YPKTabLayoutView.onTouchEvent x=$x y=$y")
                // Each tab owns the span up to the middle of the gap on its right, and the first
                // index whose boundary is at or beyond x wins. Example: tabWidth 300 and
                // tabSpacing 50 give boundaries 325, 675 and 1025, so x 500 selects tab 1. The y
                // coordinate is not checked.
                for (i in 0 until tabCount) {
                    if (x <= tabWidth * (i + 1) + tabSpacing * i + tabSpacing / 2) {
                        selectTab = i
                        // The listener is notified even when the tapped tab was already selected.
                        if (null != listener) {
                            (listener as ExpertMainFragment).selectTab(selectTab)
                        }
                        invalidate()
                        // Returning true consumes the down event, so the rest of the gesture is
                        // delivered to this view.
                        return true
                    }
                }
                // Reached only when x lies beyond the last boundary, which is viewWidth plus half
                // a gap.
                return false
            }
        }
        return super.onTouchEvent(event)
    }

    fun setSelectTab(index: Int) {
        // An index of tabCount or more leaves the selection unchanged and notifies nobody.
        if (index < tabCount) {
            selectTab = index
            invalidate()
            if (null != listener) {
                (listener as ExpertMainFragment).selectTab(selectTab)
            }
        }
    }

    /**
     * The list is kept by reference rather than copied. tabWidth is recomputed and the view is
     * redrawn.
     */
    fun setTabTextList(tabTexts: MutableList<String>) {
        this.tabTextList = tabTexts
        tabCount = tabTexts.size
        // Before the first layout viewWidth is 0, and onLayout recomputes this value later. An
        // empty list makes tabCount 0, so the float division gives a non-finite width instead of
        // throwing.
        tabWidth =
            (viewWidth - tabSpacing * (tabCount - 1)).toFloat() / tabCount
        invalidate()
    }

    fun setTabTextStyle(style: Int) {
        // style is a Typeface style constant such as Typeface.BOLD; the label and indicator paints
        // share the new typeface.
        val typeface = Typeface.create(Typeface.SANS_SERIF, style)
        textPaint.typeface = typeface
        indicatorPaint.typeface = typeface
        invalidate()
    }
}
