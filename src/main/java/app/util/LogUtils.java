/*
 * Forwards a log message to AppLog.printer with the value 3, a null second argument and the tag
 * "AppLog", passing the message as the only argument.
 */
package app.util;

import app.callback.AppLog;

import java.util.Date;

public class LogUtils {

    public static void writeLog(String log) {
        StringBuffer _stringBuffer = new StringBuffer();
        Date _date = new Date(System.currentTimeMillis());
        _stringBuffer.append("\r\n").append("................" + _date.toString() + "...............").append("\r\n")
                .append(log).append("\r\n").append(".......................分割线.......................").append("\r\n").append("\r\n");
        Object[] args = {log};
        AppLog.printer.log(3, null, "AppLog", args);
    }
}
