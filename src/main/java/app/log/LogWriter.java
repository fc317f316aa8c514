/*
 * Appends comma-joined log lines, each starting with logHeader, to a file under logDir. When the
 * file would pass about 50 KB, it is rewritten from empty instead of appended to. The static names
 * must be set first, or nothing is written. logException turns a stack trace into a single line
 * entry, and both methods lock on the class.
 */
package app.log;

import app.util2.CommonUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class LogWriter {
    public static String logFileName = "";
    public static String logDir = "";
    public static String logHeader = "";
    private static final int FILE_SIZE_LIMIT = 50 * 1024;

    /**
     * 把错误信息写入日志文件，超过50k则清掉原有日志。
     */
    public synchronized static void writeLog(List<String> params) {
        // A blank file name or header turns every call into a no-op.
        if (CommonUtils.isBlank(logFileName) || CommonUtils.isBlank(logHeader))
            return;
        StringBuffer sb = new StringBuffer();
        sb.append(logHeader);
        for (String param : params)
            sb.append(", " + param);
        sb.append("\n");
        try {
            File dir = new File(logDir);
            if (!dir.exists())
                dir.mkdirs();
            File file = new File(logDir, logFileName);
            if (!file.exists())
                file.createNewFile();
            long currentFileSize = file.length();
            FileWriter writer = null;
            // Compares the file's length in bytes with the new text's length in characters. Going
            // over the limit opens the file without append, which drops the old content.
            if (currentFileSize + sb.length() <= FILE_SIZE_LIMIT)
                writer = new FileWriter(file, true);
            else
                writer = new FileWriter(file);
            try {
                writer.write(sb.toString());
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (Exception e) {
        }
        return;
    }

    public synchronized static void logException(Throwable throwable) {
        List<String> params = new ArrayList<String>();
        String stackInfo = "";
        if (throwable != null) {
            StringWriter writer = new StringWriter();
            // A null throwable still writes a line containing the header and an empty stack entry.
            throwable.printStackTrace(new PrintWriter(writer));
            stackInfo = writer.toString();
        }
        params.add(stackInfo);
        LogWriter.writeLog(params);
    }
}
