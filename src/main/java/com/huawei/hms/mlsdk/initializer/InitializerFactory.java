/*
 * Hands out per-feature module initializers through the ModuleInitializer interface, so callers
 * can init a module, check its availability and fetch its dynamic delegate without the concrete
 * classes. Each getter returns the matching class's getInstance result. For face, ICR and BCR that
 * is one shared instance, so all callers share its cached context and delegate, and init must run
 * on it before any loading.
 */
package com.huawei.hms.mlsdk.initializer;

import com.huawei.hms.mlsdk.initializer.barcode.BarcodeInitializer;
import com.huawei.hms.mlsdk.initializer.card.bcr.BcrInitializer;
import com.huawei.hms.mlsdk.initializer.card.icr.IcrInitializer;
import com.huawei.hms.mlsdk.initializer.document.DocumentInitializer;
import com.huawei.hms.mlsdk.initializer.face.FaceInitializer;
import com.huawei.hms.mlsdk.initializer.object.ObjectInitializer;
import com.huawei.hms.mlsdk.initializer.text.TextInitializer;

public class InitializerFactory {
    public static ModuleInitializer getObjectInitializer() {
        return ObjectInitializer.getInstance();
    }

    public static ModuleInitializer getDocumentInitializer() {
        return DocumentInitializer.getInstance();
    }

    public static ModuleInitializer getFaceInitializer() {
        return FaceInitializer.getInstance();
    }

    public static ModuleInitializer getBarcodeInitializer() {
        return BarcodeInitializer.getInstance();
    }

    public static ModuleInitializer getTextInitializer() {
        return TextInitializer.getInstance();
    }

    public static ModuleInitializer getIcrInitializer() {
        return IcrInitializer.getInstance();
    }

    public static ModuleInitializer getBcrInitializer() {
        return BcrInitializer.getInstance();
    }
}
