/*
 * Builds Typeface objects with the platform Font, FontFamily and CustomFallbackBuilder classes,
 * implementing TypefaceCompatBase. Fonts come either from content URIs opened through the
 * ContentResolver or from resource ids. Every font that loads becomes one member of a single
 * FontFamily, and fonts that fail to load are skipped. The requested style bits choose which
 * weight and slant the result matches. Other failures return null, while the single-font choice
 * and raw-stream methods throw.
 */
package typeface.fallback;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.channel.FontProvider;

import fontscontract.FontInfo;

import java.io.IOException;
import java.io.InputStream;

@SuppressLint("NewApi")
public class TypefaceCompatApi28Impl extends TypefaceCompatBase {

    @Nullable
    @Override
    public Typeface createFromFontInfo(Context context, @Nullable CancellationSignal cancellationSignal,
            @NonNull FontInfo[] fonts, int style) {
        final ContentResolver resolver = context.getContentResolver();

        try {
            // Stays null until the first font loads, because FontFamily.Builder must be
            // constructed with a font; later fonts are added to it.
            FontFamily.Builder builder = null;
            for (FontInfo font : fonts) {
                // try-with-resources closes each descriptor whether its font is built or skipped;
                // cancellationSignal lets the caller abandon a slow open.
                try (ParcelFileDescriptor fd = resolver.openFileDescriptor(font.uri, "r",
                        cancellationSignal)) {
                    // A provider may return no descriptor; that font is skipped and the loop goes
                    // on.
                    if (fd == null) {
                        continue;
                    }
                    Font f = new Font.Builder(fd)
                            .setWeight(font.weight)
                            .setSlant(
                                    font.italic ? FontStyle.FONT_SLANT_ITALIC
                                            : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.ttcIndex)
                            .build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(f);
                    } else {
                        builder.addFont(f);
                    }
                } catch (IOException e) {
                    // ignore this font
                }
            }
            // Null when nothing loaded, for example with an empty array or when every open fails.
            if (builder == null) {
                return null;
            }
            // Example: Typeface.BOLD_ITALIC sets both bits and gives weight 700 with an italic
            // slant; Typeface.NORMAL gives weight 400 upright.
            FontStyle author = new FontStyle((style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD
                    : FontStyle.FONT_WEIGHT_NORMAL,
                    (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC
                            : FontStyle.FONT_SLANT_UPRIGHT);
            // The built typeface uses the family member whose style is closest to this requested
            // style.
            return new Typeface.CustomFallbackBuilder(builder.build())
                    .setStyle(author)
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    @Override
    public FontInfo findBestFont(@NonNull FontInfo[] fonts, int style) {
        // Always throws; here the font is chosen by the family that createFromFontInfo builds.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Nullable
    @Override
    public Typeface createFromFontFamilyResult(Context context,
            @NonNull FontProvider.FontFamilyResult result,
            Resources resources, int style) {
        try {
            FontFamily.Builder builder = null;
            // Same path as createFromFontInfo, but the fonts are read from resource ids and carry
            // each entry's variation settings.
            for (FontProvider.FontEntry entry : result.entries) {
                try {
                    // An entry whose resource cannot be read throws IOException and is skipped.
                    Font f = new Font.Builder(resources, entry.resourceId)
                            .setWeight(entry.weight)
                            .setSlant(
                                    entry.italic ? FontStyle.FONT_SLANT_ITALIC
                                            : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(entry.ttcIndex)
                            .setFontVariationSettings(entry.variationSettings)
                            .build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(f);
                    } else {
                        builder.addFont(f);
                    }
                } catch (IOException e) {
                    // ignore this font
                }
            }
            // Null when no entry loaded.
            if (builder == null) {
                return null;
            }
            // The style bits are mapped exactly as in createFromFontInfo.
            FontStyle author = new FontStyle((style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD
                    : FontStyle.FONT_WEIGHT_NORMAL,
                    (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC
                            : FontStyle.FONT_SLANT_UPRIGHT);
            return new Typeface.CustomFallbackBuilder(builder.build())
                    .setStyle(author)
                    .build();
        } catch (Exception e) {
            // Failures outside single-font loading return null.
            return null;
        }
    }

    @Nullable
    @SuppressWarnings("deprecation")
    @Override
    public Typeface createFromInputStream(Context context, InputStream is) {
        // Always throws; callers have to use the resource or font-info methods.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Nullable
    @Override
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id,
            String path, int style) {
        try {
            // The family has a single font, and the typeface takes the style stored in that font.
            Font font = new Font.Builder(resources, id).build();
            final FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(font.getStyle())
                    .build();
        } catch (Exception e) {
            // Any failure to read or build the font gives null.
            return null;
        }
    }

}
