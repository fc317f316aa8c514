/*
 * Supplies the fixed values the base quality assessment class reads for the card frames that
 * DecodeHandler checks: an API and module name, card type 0 and a version string. The remote flag
 * is passed straight to the base constructor.
 */
package com.huawei.hms.mlplugin.card.icr.cn;

import android.content.Context;

import com.huawei.hms.mlplugin.card.qa.AbstractQualityAssessment;

public class IcrQualityAssessment extends AbstractQualityAssessment {
    public IcrQualityAssessment(Context context, boolean isRemote) {
        super(context, isRemote);
    }

    @Override // com.huawei.hms.mlplugin.card.qa.AbstractQualityAssessment
    public String getApiName() {
        return "MLKitIcrQualityAssessment";
    }

    @Override // com.huawei.hms.mlplugin.card.qa.AbstractQualityAssessment
    public int getCardType() {
        return 0;
    }

    @Override // com.huawei.hms.mlplugin.card.qa.AbstractQualityAssessment
    public String getModuleName() {
        return "MLKitIcrQualityAssessment";
    }

    @Override // com.huawei.hms.mlplugin.card.qa.AbstractQualityAssessment
    public String getVersionName() {
        return "1.0.3.315";
    }
}
