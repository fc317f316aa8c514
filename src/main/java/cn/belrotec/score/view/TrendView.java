/*
 * Draws a scrollable trend chart as a grid of square cells, one row per map in ballDataList. The
 * caller supplies rows through setBallDataList, which also counts the number columns. onDraw
 * paints up to five layers in a fixed order: number text (only while show is set), marker centres
 * computed into each row map, connecting lines, the markers themselves, then a white label over
 * each marker. The height reported by onMeasure grows with the row count. Setters change cell size
 * or style and then invalidate to repaint.
 */
package cn.belrotec.score.view;

import android.util.TypedValue;
import app.util.DisplayUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrendView extends View {
    /**
     * Each row map holds "num0", "num1", … strings drawn as cell text, and an Integer "red" giving
     * the marker column (negative means the row has no marker). It also holds an Integer "result"
     * (1 selects winPaint) and a "redResult" label. onDraw writes Float "x"/"y" marker centres
     * back into these same maps.
     */
    public List<Map<String,Object>> ballDataList;
    public float columnWidth;//每一列的宽度
    public float rowHeight;//每一行的高度

    public Paint backgroundPaint;
    public Paint gridPaint;
    public Paint textPaint;
    public Paint axisPaint;
    public Paint redPaint;
    public Paint blueFillPaint;
    public Paint greenPaint;
    public Paint winPaint;
    public Paint labelPaint;
    public Paint linePaint;


    public interface ItemSelectedListener {
    }
    /**
     * Gates only the number-text layer; lines, markers and labels are drawn either way.
     */
    public boolean show;
    /**
     * True draws circles coloured by "result"; false draws rounded rectangles coloured by the
     * "red" column.
     */
    public boolean drawCircle;
    /**
     * Highest count of consecutive "numN" keys over all rows; set in setBallDataList and used as
     * the inclusive column bound for the text layer.
     */
    public int maxNumCount;


    public TrendView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public TrendView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        ballDataList =new ArrayList<>();
        show =true;
        drawCircle =true;
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#F5F6F9"));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#EEEEEE"));
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(DisplayUtils.dpToPxFloat(getContext(),1f));

        axisPaint = new Paint();
        axisPaint.setColor(Color.BLACK);
        axisPaint.setAntiAlias(true);
        axisPaint.setStrokeWidth(DisplayUtils.dpToPxFloat(getContext(), 0.5f));
        axisPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics()));

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(DisplayUtils.dpToPxFloat(getContext(),0.5f));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics()));

        redPaint =new Paint();
        redPaint.setAntiAlias(true);
        redPaint.setColor(Color.RED);
        redPaint.setStyle(Paint.Style.FILL);

        blueFillPaint =new Paint();
        blueFillPaint.setAntiAlias(true);
        blueFillPaint.setColor(Color.parseColor("#007AFF"));
        blueFillPaint.setStyle(Paint.Style.FILL);

        winPaint =new Paint();
        winPaint.setAntiAlias(true);
        winPaint.setColor(Color.parseColor("#007AFF"));
        winPaint.setStyle(Paint.Style.FILL);

        greenPaint =new Paint();
        greenPaint.setAntiAlias(true);
        greenPaint.setColor(Color.parseColor("#6FC382"));
        greenPaint.setStyle(Paint.Style.FILL);

        labelPaint = new Paint();
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, getResources().getDisplayMetrics()));
        labelPaint.setAntiAlias(true);
        labelPaint.setStrokeWidth(DisplayUtils.dpToPxFloat(getContext(),0.5f));

        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#007AFF"));
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(DisplayUtils.dpToPxFloat(getContext(),1f));


        // Default cells are square at one twelfth of the screen width, e.g. 1080 px gives 90 px;
        // the setDelta methods replace these with dp values.
        columnWidth = DisplayUtils.getScreenWidth(getContext()) / 12;
        rowHeight = DisplayUtils.getScreenWidth(getContext()) / 12;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(show){
            //画数字
            for (int i=0;i< ballDataList.size();i++) {
                Map<String,Object> map= ballDataList.get(i);
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

                // Centres the text vertically in row i. With rowHeight 90, i 2, ascent -28 and
                // descent 7, the baseline is 45 + 10.5 + 180 = 235.5.
                float baseline = rowHeight / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2 + i * rowHeight;
                for (int j=0;j<=maxNumCount;j++){
                    if(map.get("num" + j)!=null){
                        // Centres the text horizontally in column j: with width 90, j 3 and text
                        // 20 px wide, x = 270 + 35 = 305. Because j runs up to maxNumCount
                        // inclusive, one extra key is probed and skipped as null.
                        canvas.drawText("" + map.get("num" + j), columnWidth * 0 +  columnWidth * j +  (columnWidth - textPaint.measureText("" + map.get("num" + j))) / 2, baseline, textPaint);
                    }
                }
            }
        }

        //计算每个点的坐标
        for (int i=0;i< ballDataList.size();i++){
            Map<String,Object > map= ballDataList.get(i);
            // Every row must carry an Integer under "red"; unboxing a missing value throws.
            int red = (int) map.get("red");
            if(red>=0){
                // Column centre, e.g. red 4 with width 90 gives x 405. This pass must run before
                // the line pass, which reads these values back as floats.
                map.put("x", red * columnWidth + columnWidth * 0 + columnWidth / 2);
                map.put("y",rowHeight*i+rowHeight/2);
            }
        }
        //画线
        if(ballDataList.size()!=0&&ballDataList.get(0).get("x")!=null&&ballDataList.get(0).get("y")!=null){
            float lastX = (float) ballDataList.get(0).get("x");
            float lastY = (float) ballDataList.get(0).get("y");
            float currentX =  0;
            float currentY =  0;
            // Odd markers update the current end and even markers the last end (row 0's is marker
            // 0), so each segment joins the two latest markers whichever came first; a row without
            // a marker is skipped and counts for neither end.
            int marker = 1;
            for(int i = 1;i< ballDataList.size();i++){
                Map<String,Object > map= ballDataList.get(i);
                if(marker%2==0){
                    if(map.get("x")==null){
                        continue;
                    }
                    lastX = (float) map.get("x");
                    lastY = (float) map.get("y");
                }else{
                    if(map.get("x")==null){
                        continue;
                    }
                    currentX = (float) map.get("x");
                    currentY = (float) map.get("y");
                }
                marker++;
                canvas.drawLine(lastX, lastY, currentX, currentY, linePaint);
            }
        }
        //画球
        for (int i=0;i< ballDataList.size();i++){
            Map<String,Object> map= ballDataList.get(i);
            int red = (int) map.get("red");
            if(red>=0){
                if(drawCircle){
                    int result = (int) map.get("result");
                    float arcRadius=DisplayUtils.dpToPxFloat(getContext(),1);
                    float w=columnWidth/2;
                    // Radius is half a column minus 2 px, e.g. 43 for a 90 px column; the centre
                    // is nudged right by half of 1 dp.
                    canvas.drawCircle( red * columnWidth + columnWidth * 0 +  w+arcRadius/2, rowHeight*i+rowHeight/2, w-2, result==1?winPaint:redPaint);
                }else{
                    DisplayUtils.dpToPxFloat(getContext(), 20);
                    if(red==0){
                        // The rectangle fills the cell inset by 10 px at each side and 20 px at
                        // top and bottom, with 5 px corners. Column 0 uses red, column 1 uses
                        // winPaint and any other column uses green.
                        canvas.drawRoundRect(red * columnWidth + 10, rowHeight * i + 20, (red + 1) * columnWidth - 10, rowHeight * (i + 1) - 20, 5, 5, redPaint);
                    }else if(red==1){
                        canvas.drawRoundRect(red * columnWidth + 10, rowHeight * i + 20, (red + 1) * columnWidth - 10, rowHeight * (i + 1) - 20, 5, 5, winPaint);
                    }else{
                        canvas.drawRoundRect(red * columnWidth + 10, rowHeight * i + 20, (red + 1) * columnWidth - 10, rowHeight * (i + 1) - 20, 5, 5, greenPaint);
                    }
                }
            }
        }
        //画结果
        for (int i=0;i< ballDataList.size();i++){
            // A label is drawn for every row at its "red" column, centred like the number text but
            // shifted 1 px right.
            String label= (String) ballDataList.get(i).get("redResult");
            int red = (int) ballDataList.get(i).get("red");
            float textWidth = labelPaint.measureText(""+label);
            Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
            float baseline = rowHeight / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2 + i * rowHeight;
            canvas.drawText(label, (columnWidth) * 0 + columnWidth * red + (columnWidth - textWidth) / 2 + 1, baseline, labelPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is rows × rowHeight, e.g. 20 rows × 90 px = 1800 px.
        setMeasuredDimension(widthMeasureSpec, (int) ( rowHeight* ballDataList.size()));
    }

    public void setItemSelectedListener(TrendView.ItemSelectedListener listener) {
    }

    /**
     * For each row, counts keys from "num0" upward until the first missing one, so a gap ends the
     * count (num0..num4 gives 5). maxNumCount is only ever raised. Every value read this way must
     * be a String, or the cast throws.
     */
    public void setBallDataList(List<Map<String,Object> > ballDataList) {
        this.ballDataList = ballDataList;
        for (int i=0;i< ballDataList.size();i++) {
            Map<String, Object> map = this.ballDataList.get(i);
            int j=0;
            while (j <= Integer.MAX_VALUE) {
                String numText = (String) map.get("num" + j);
                if(numText == null){
                    break;
                }
                j++;
            }
            if(maxNumCount<j){
                maxNumCount=j;
            }
        }
        invalidate();
    }
    public void setDeltaHeight(float deltaY){
        // deltaY is in dp and is converted to pixels.
        rowHeight=DisplayUtils.dpToPxFloat(getContext(),deltaY);
        invalidate();
    }

    public void setDeltaWidth(float deltaX){
        columnWidth=DisplayUtils.dpToPxFloat(getContext(),deltaX);
        invalidate();
    }
    public void setDeltaSize(float deltaX , float deltaY){
        // Both arguments are in dp and replace the cell width and height together.
        columnWidth=DisplayUtils.dpToPxFloat(getContext(), deltaX );
        rowHeight=DisplayUtils.dpToPxFloat(getContext(), deltaY );
        invalidate();
    }
    public void setShow(boolean show){
        this.show=show;
        invalidate();
    }
    public void setDrawCircle(boolean drawCircle){
        this.drawCircle=drawCircle;
        if(drawCircle){
            // Choosing circles switches the line colour to red; passing false leaves the current
            // line colour as it is.
            linePaint.setColor(Color.RED);
        }
        invalidate();
    }

}
