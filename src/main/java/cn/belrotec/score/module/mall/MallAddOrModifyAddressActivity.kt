/*
 * Shows a form for entering or editing a delivery address, filled in from values passed by the
 * previous page. A title is always read. An address JSON may also be read; when it is present, it
 * is parsed into selectedAddress, the fields are pre-filled, and the toolbar's right view gets a
 * delete label with its own listener. Every click goes to an AddressClickListener built with this
 * activity and a distinct numeric code.
 */
package cn.belrotec.score.module.mall

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import app.databinding.RegisterFormBindingBase
import app.mall.ui.AddressClickListener
import app.util.JsonParser
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.mall.bean.MallOderAddressBean
import net.ybsm.yqds.R

class MallAddOrModifyAddressActivity : RBaseActivity<RegisterFormBindingBase>() {
    /**
     * Stays null when the previous page passed no address JSON, so the form starts empty and no
     * delete action is offered.
     */
    var selectedAddress: MallOderAddressBean? = null
    private var addressTitle: String = ""
    private var addressInfo: String = ""

    @SuppressLint("SetTextI18n")
    override fun initEventAndData(savedInstanceState: Bundle?) {
        addressTitle = getStringFromPrePage("MALL_ADDRESS_TITLE")
        addressInfo = getStringFromPrePage("MALL_ADDRESS_INFO")
        if (!TextUtils.isEmpty(addressInfo)) {
            selectedAddress = JsonParser.fromJsonClass<MallOderAddressBean>(
                addressInfo,
                MallOderAddressBean::class.java
            )
        }

        toolBar.backView.setOnClickListener(AddressClickListener(this, 2))

        toolBar.titleView.text = addressTitle
        toolBar.rightView.text = ""

        // The same emptiness test as above decides the delete label, so the label appears exactly
        // when an existing address was handed in, even if parsing it produced nothing.
        if (!TextUtils.isEmpty(addressInfo)) {
            toolBar.rightView.text = "删除"
            toolBar.rightView.setOnClickListener(AddressClickListener(this, 3))
        }

        mBinding.submitButton.setOnClickListener(AddressClickListener(this, 0))
        mBinding.agreementText.setOnClickListener(AddressClickListener(this, 1))
        if (null != selectedAddress) {
            mBinding.thirdEdit.setText(selectedAddress!!.receiver)
            mBinding.secondEdit.setText(selectedAddress!!.phone)
            mBinding.agreementText.text = selectedAddress!!.address1
            mBinding.firstEdit.setText(selectedAddress!!.address2)
            // Only the exact string "1" in defaultX ticks the checkbox; any other value, including
            // null, leaves it unchecked.
            mBinding.agreeCheckBox.isChecked = selectedAddress!!.defaultX == "1"
        }
    }

    override fun getLayoutID(): Int =
        R.layout.activity_mall_add_or_modify_address

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    companion object {
        val initialTab: Int = 0
    }
}
