/*
 * Builds the dialog in code on each show call: check boxes in a vertical layout inside a scroll
 * view, followed by a confirm button. The boxes are kept in a list parallel to companies, so index
 * i of one matches index i of the other when confirming. Confirming writes each company's selected
 * flag, closes the dialog, and then passes the chosen keys to onSelectClickListener if one is set.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import model.CompanyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user tick the odds companies to show: one check box per company, preset from its
 * selected flag; confirming writes the flags back and reports the chosen companies' keys.
 */
public class CompanyFilterPopup {

    public interface OnSelectClickListener {
        void setOnSelectClick(List list);
    }

    public OnSelectClickListener onSelectClickListener;
    public final Context context;

    public CompanyFilterPopup(Context context) {
        this.context = context;
    }

    /** The value reported for a chosen company. */
    public String valueOf(CompanyBean company) {
        return company.key;
    }

    public void show(final List<CompanyBean> companies) {
        final Dialog dialog = new Dialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final List<CheckBox> boxes = new ArrayList<>();
        for (CompanyBean company : companies) {
            CheckBox box = new CheckBox(context);
            // The label falls back to companyName when name is null.
            box.setText(company.name != null ? company.name : company.companyName);
            box.setChecked(company.selected);
            boxes.add(box);
            content.addView(box);
        }
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            List<String> chosen = new ArrayList<>();
            for (int i = 0; i < companies.size(); i++) {
                // The flags are written back to the caller's company objects, so the next show
                // starts from this choice.
                companies.get(i).selected = boxes.get(i).isChecked();
                if (companies.get(i).selected) {
                    chosen.add(valueOf(companies.get(i)));
                }
            }
            // Closing the dialog without confirming leaves every flag unchanged.
            dialog.dismiss();
            if (onSelectClickListener != null) {
                onSelectClickListener.setOnSelectClick(chosen);
            }
        });
        content.addView(confirm);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        dialog.setContentView(scroll);
        dialog.show();
    }
}
