/*
 * One click handler is shared by the buttons of the address form, told apart by mode. Every click
 * first reads the stored sign, the MallService and the address the form was opened with, then
 * takes one branch. Network results go through OnSuccessAndFaultSub to a callback per action:
 * AddressSaveCallback for add, AddressResultCallback with the id for edit, AddressCancelCallback
 * for delete. A mode other than 0 to 3 does nothing.
 */
package app.mall.ui;

import android.view.View;

import app.api.ApiClient;
import app.api2.MallService;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.listeners2.TaggedCallback;
import app.prefs.PrefsHelper;
import cn.belrotec.score.module.mall.MallAddOrModifyAddressActivity;
import cn.belrotec.score.module.mall.bean.MallOderAddressBean;
import com.renmelin.addressselector.AddressSelectorDialog;

/**
 * Clicks of the address form: 0 saves (adds, or edits the address passed in), 1 opens the
 * address selector on the region field (filled through TaggedCallback.onSelector), 2 is the back
 * button, 3 deletes the address passed in.
 */
public class AddressClickListener implements View.OnClickListener {
    public final MallAddOrModifyAddressActivity activity;
    public final int mode;

    public AddressClickListener(MallAddOrModifyAddressActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        MallService service = manager.create(MallService.class);
        // A null address means the form was opened for a new address. It makes mode 0 add instead
        // of edit and makes mode 3 ignore the click.
        MallOderAddressBean address = activity.getSelectedAddress();
        ApiClient.getInstance();
        if (mode == 0) {
            // Field mapping: thirdEdit is the receiver, secondEdit the phone, agreementText the
            // region filled by the mode 1 selector, firstEdit the street. The checkbox gives
            // isDefault 1 or 0.
            String receiver = activity.mBinding.thirdEdit.getText().toString();
            String phone = activity.mBinding.secondEdit.getText().toString();
            String region = activity.mBinding.agreementText.getText().toString();
            String street = activity.mBinding.firstEdit.getText().toString();
            int isDefault = activity.mBinding.agreeCheckBox.isChecked() ? 1 : 0;
            if (address == null) {
                manager.toSubscribe(service.addAddress(sign, receiver, phone, region, street, isDefault),
                        new OnSuccessAndFaultSub(new AddressSaveCallback(activity), activity));
            } else {
                // An edit sends the id of the address passed in, and the same id is handed to
                // AddressResultCallback.
                manager.toSubscribe(service.editAddress(sign, address.getId(), receiver, phone, region, street, isDefault),
                        new OnSuccessAndFaultSub(new AddressResultCallback(activity, address.getId()), activity));
            }
        } else if (mode == 1) {
            new AddressSelectorDialog(activity, new TaggedCallback(activity)).show();
        } else if (mode == 2) {
            activity.finish();
        } else if (mode == 3 && address != null) {
            // Deleting needs the address passed in; with none, the click is ignored.
            manager.toSubscribe(service.deleteAddress(sign, address.getId()),
                    new OnSuccessAndFaultSub(new AddressCancelCallback(activity), activity));
        }
    }
}
