/*
 * Sums twelve static counters on ColorUtils2, kept as three groups of four named oaid, vaid and
 * aaid. When any total is positive, it bulk-inserts one row of three formatted strings into a
 * content provider and then zeroes every counter. The strings come from ColorUtils2.formatStats
 * and the resolver from the shared ColorUtils2.providerContext, so both must be ready before run
 * executes.
 */
package app.mellaren;

import android.content.ContentValues;
import android.net.Uri;
import android.util.Log;
import app.vmsdb.ProviderContext;

import java.util.Objects;

public class IdStatsUploader implements Runnable {
    /**
     * Passed as the first argument to each formatStats call.
     */
    public final ColorUtils2 store;

    public IdStatsUploader(ColorUtils2 colorUtils2) {
        this.store = colorUtils2;
    }

    @Override
    public void run() {
        // The first group counts the four oaid counters
        int oaidSum = ColorUtils2.oaidFirstCount + ColorUtils2.oaidSecondCount + ColorUtils2.oaidThirdCount + ColorUtils2.oaidFourthCount;
        int vaidSum = ColorUtils2.vaidFirstCount + ColorUtils2.vaidSecondCount + ColorUtils2.vaidThirdCount + ColorUtils2.vaidFourthCount;
        int aaidSum = ColorUtils2.aaidFirstCount + ColorUtils2.aaidSecondCount + ColorUtils2.aaidThirdCount + ColorUtils2.aaidFourthCount;
        // Uploads only when the combined total is positive; for example, oaid counts 1, 0, 0, 0
        // with all others zero give 1, so a row is sent.
        if (oaidSum + vaidSum + aaidSum > 0) {
            ContentValues[] valuesArray = {new ContentValues()};
            valuesArray[0].put("oaid", ColorUtils2.formatStats(this.store, ColorUtils2.oaidFirstCount, ColorUtils2.oaidSecondCount, ColorUtils2.oaidThirdCount, ColorUtils2.oaidFourthCount));
            valuesArray[0].put("vaid", ColorUtils2.formatStats(this.store, ColorUtils2.vaidFirstCount, ColorUtils2.vaidSecondCount, ColorUtils2.vaidThirdCount, ColorUtils2.vaidFourthCount));
            valuesArray[0].put("aaid", ColorUtils2.formatStats(this.store, ColorUtils2.aaidFirstCount, ColorUtils2.aaidSecondCount, ColorUtils2.aaidThirdCount, ColorUtils2.aaidFourthCount));
            ProviderContext providerContext = ColorUtils2.providerContext;
            // Throws before both the insert and the reset when the context is unset, so the
            // counters survive for a later run.
            Objects.requireNonNull(providerContext);
            Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
            if (uri != null) {
                try {
                    Log.d("VMS_SDK_DB", "insert:" + providerContext.context.getContentResolver().bulkInsert(uri, valuesArray));
                } catch (Exception e) {
                    // A failed insert is only logged; execution still reaches the reset below, so
                    // those counts are dropped.
                    Log.e("VMS_SDK_DB", "return insert is error");
                }
            }
            ColorUtils2.aaidSecondCount = 0;
            ColorUtils2.aaidFirstCount = 0;
            ColorUtils2.vaidSecondCount = 0;
            ColorUtils2.vaidFirstCount = 0;
            ColorUtils2.oaidSecondCount = 0;
            ColorUtils2.oaidFirstCount = 0;
            ColorUtils2.aaidFourthCount = 0;
            ColorUtils2.aaidThirdCount = 0;
            ColorUtils2.vaidFourthCount = 0;
            ColorUtils2.vaidThirdCount = 0;
            ColorUtils2.oaidFourthCount = 0;
            ColorUtils2.oaidThirdCount = 0;
        }
    }
}
