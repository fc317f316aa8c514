package calendar.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.calendarpicker.core.MonthView;

/**
 * 自定义日历视图，继承此接口
 *
 */
public interface CalendarViewProvider {

    /**
     * 创建自定义月视图
     *
     * @param context 上下文
     * @return 月视图
     */
    @NonNull
    MonthView provideMonthView(Context context);

    /**
     * 提供自定义标题视图
     *
     * @param context 上下文
     * @return 标题视图
     */
    @NonNull
    TextView provideTitleView(Context context);

}
