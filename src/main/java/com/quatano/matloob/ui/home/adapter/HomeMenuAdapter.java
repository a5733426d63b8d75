/*
 * Shows a list of menu labels, each with a trailing icon loaded through Glide, and passes taps
 * with the row's position to the listener from setHomeMenuItemClickListener. The row whose label
 * equals the translated contact-us label gets the WhatsApp icon, unrotated; every other row gets
 * the back arrow. With withMarginTop set, a spacer appears above the first row only.
 * updateHomeMenuList swaps the labels and redraws.
 */
package com.quatano.matloob.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.ui.home.holder.HomeMenuViewHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.utilities.LanguageUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

import java.util.ArrayList;

public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuViewHolder> {

    private ArrayList<String> listMenu;
    private OnListItemClick clickHomeListener;
    private Context mContext;
    private boolean withMarginTop;

    public HomeMenuAdapter(Context mContext, ArrayList<String> listMenu, boolean withMarginTop) {
        this.mContext = mContext;
        this.listMenu = listMenu;
        this.withMarginTop = withMarginTop;
    }

    public void setHomeMenuItemClickListener(OnListItemClick clickHomeListener) {
        this.clickHomeListener = clickHomeListener;
    }

    @NonNull
    @Override
    public HomeMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(mContext).inflate(R.layout.item_home_menu, parent, false);
        return new HomeMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMenuViewHolder holder, int position) {
        holder.emptyTopItemHomeMenu.setVisibility(withMarginTop && position == 0 ? View.VISIBLE : View.GONE);
        holder.txtItemHomeMenu.setText((listMenu.get(position)));
        TranslationModel currentTranslationModel = new TranslationModel();
        if (PreferencesUtility.getInstance().getTranslationModel() != null)
            currentTranslationModel = PreferencesUtility.getInstance().getTranslationModel();

        // The contact row is found by text, so it matches only when the list holds exactly the
        // translated label from the stored translation model.
        if (listMenu.get(position).contentEquals(currentTranslationModel.getMenu_contact_us())) {
            // Rotation is reset to 0 because a recycled view may still carry the 180-degree turn
            // given to arrow rows.
            holder.iconNextItemHomeMenu.setRotation(0);
            Glide.with(mContext).load(R.drawable.whatsapp).into(holder.iconNextItemHomeMenu);
        } else {
            if (LanguageUtility.getInstance().getCurrentLanguage().equals("ar")) {
                // When the current language is "ar", the arrow icon is turned 180 degrees.
                holder.iconNextItemHomeMenu.setRotation(180);
            }
            Glide.with(mContext).load(R.drawable.icon_back_pressed_simple_toolbar).into(holder.iconNextItemHomeMenu);
        }

        holder.itemView.setOnClickListener(view -> {
            if (clickHomeListener != null) {
                clickHomeListener.onClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listMenu.size();
    }

    public void updateHomeMenuList(ArrayList<String> listMenu) {
        this.listMenu = listMenu;
        notifyDataSetChanged();
    }
}
