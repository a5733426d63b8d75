/*
 * Binds tasks into item_tasks cards for a RecyclerView. On each bind, onBindViewHolder reads the
 * translations, the logged-in user and the stored user location from PreferencesUtility. It then
 * fills in the title, location, price, distance, date, poster picture and a coloured status label.
 * How much of an address is shown depends on whether the viewer owns the task or holds an offer
 * with status "2", which userAssigned checks. A non-zero columnWidth narrows each card and changes
 * the open-status text, and taps pass the bound TasksInformation to the listener set with
 * setTaskItemClickListener.
 */
package com.quatano.matloob.ui.home.adapter;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.OffersInformation;
import com.quatano.matloob.data.model.TasksInformation;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.ui.home.holder.TaskItemViewHolder;
import com.quatano.matloob.utils.interfaces.OnTaskListItemClick;
import com.quatano.matloob.utils.utilities.DateUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class TasksListAdapter extends RecyclerView.Adapter<TaskItemViewHolder> {
    private Context mContext;
    private List<TasksInformation> mListTasks;
    /**
     * Optional; while null, card taps do nothing.
     */
    private OnTaskListItemClick clickHomeListener;
    /**
     * Refreshed from preferences at the start of every bind and read by userAssigned, so that
     * helper sees the user loaded for the current bind.
     */
    private UserInformation mCurrentUserInfoDao;
    /**
     * Zero leaves card widths as laid out; any other value sets each card's width to columnWidth /
     * 1.3.
     */
    double columnWidth;

    public TasksListAdapter(Context context, List<TasksInformation> mListTasks, double columnWidth) {
        this.mContext = context;
        this.mListTasks = mListTasks;
        this.columnWidth = columnWidth;
    }

    public void setTaskItemClickListener(OnTaskListItemClick clickHomeListener) {
        this.clickHomeListener = clickHomeListener;
    }

    @Override
    public TaskItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(mContext).inflate(R.layout.item_tasks, parent, false);
        return new TaskItemViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final TaskItemViewHolder holder, final int position) {
        if (columnWidth != 0) {
            // The result is truncated to whole pixels; for example, a columnWidth of 390 gives
            // 300. requestLayout makes the new width apply to a view that is already attached.
            holder.itemView.getLayoutParams().width = (int) (columnWidth / 1.3);
            holder.itemView.requestLayout();
        }
        PreferencesUtility.getInstance().getCountryModel();

        // An empty TranslationModel stands in when none is stored, so every getter below is called
        // on a non-null object.
        TranslationModel translationModel = new TranslationModel();
        if (PreferencesUtility.getInstance().getTranslationModel() != null)
            translationModel = PreferencesUtility.getInstance().getTranslationModel();

        mCurrentUserInfoDao = PreferencesUtility.getInstance().getUserModel();
        holder.mTxtTitleTask.setText(StringUtility.getInstance().capitizeString(mListTasks.get(position).getTitle()));
        // Online tasks, tasks the viewer posted, and tasks where the viewer holds an offer with
        // status "2" show the place name. Online work, or a missing address, shows the remote text
        // instead. The null check on mCurrentUserInfoDao comes before userAssigned and
        // short-circuits it, since that helper needs the user.
        if (mListTasks.get(position).isOnlineWork() || (mCurrentUserInfoDao != null && (mListTasks.get(position).getUser().getId() == mCurrentUserInfoDao.getId() || userAssigned(position)))) {
            holder.mTxtLocationTask.setVisibility(View.VISIBLE);
            holder.mImgLocation.setVisibility(View.VISIBLE);
            if (!mListTasks.get(position).isOnlineWork() && mListTasks.get(position).getAddressInfo() != null) {
                holder.mTxtLocationTask.setText(mListTasks.get(position).getAddressInfo().getPlace());
            } else {
                holder.mTxtLocationTask.setText(translationModel.getRemote());
            }
        } else {
            holder.mTxtLocationTask.setVisibility(View.VISIBLE);
            holder.mImgLocation.setVisibility(View.VISIBLE);
            // Other viewers see the area, street and unique mark instead of the place when the
            // address has hideAddress set.
            if (!mListTasks.get(position).isOnlineWork() && mListTasks.get(position).getAddressInfo() != null) {
                if (mListTasks.get(position).getAddressInfo().getHideAddress())
                    holder.mTxtLocationTask.setText(mListTasks.get(position).getAddressInfo().getArea() + ", " + mListTasks.get(position).getAddressInfo().getStreet() + ", " + mListTasks.get(position).getAddressInfo().getUniqueMark());
                else
                    holder.mTxtLocationTask.setText(mListTasks.get(position).getAddressInfo().getPlace());
            } else {
                holder.mTxtLocationTask.setText(translationModel.getRemote());
            }
        }


        holder.mTxtPriceTask.setText(StringUtility.getInstance().setTextWithCurrencyUsingHtml(mListTasks.get(position).getPrice()));

        double distance = 0d;
        // A distance is computed only when a user location is stored, the task has both
        // coordinates, is not online work, a user is logged in and the task is not theirs;
        // otherwise distance stays 0.
        if (PreferencesUtility.getInstance().getUserLatlng(mContext) != null) {
            if (mListTasks.get(position).getAddressInfo() != null && mListTasks.get(position).getAddressInfo().getLatitude() != null && mListTasks.get(position).getAddressInfo().getLongitude() != null
                    && !mListTasks.get(position).isOnlineWork() && mCurrentUserInfoDao != null && mListTasks.get(position).getUser().getId() != mCurrentUserInfoDao.getId()) {
                holder.mTxtDistance.setVisibility(View.VISIBLE);
                holder.mTxtDistancePrefix.setVisibility(View.VISIBLE);
                Location l1 = new Location("locationA");
                l1.setLatitude(PreferencesUtility.getInstance().getUserLatlng(mContext).latitude);
                l1.setLongitude(PreferencesUtility.getInstance().getUserLatlng(mContext).longitude);
                Location l2 = new Location("locationA");
                // Coordinates are stored as strings, so a non-numeric value makes parseDouble
                // throw NumberFormatException.
                l2.setLatitude(Double.parseDouble(mListTasks.get(position).getAddressInfo().getLatitude()));
                l2.setLongitude(Double.parseDouble(mListTasks.get(position).getAddressInfo().getLongitude()));
                // distanceTo returns the distance in metres as a float.
                distance = l1.distanceTo(l2);
            } else {
                holder.mTxtDistance.setVisibility(View.GONE);
                holder.mTxtDistancePrefix.setVisibility(View.GONE);
            }

            if (distance != 0d) {
                // For example, 2345.6 m leaves a remainder, so it is shown as 2.35 km, rounded to
                // at most two decimals with English digits. An exact 2000 m leaves no remainder
                // and is shown as "2000.0 m", the double printed with its decimal.
                if (distance % 1000 != 0) {
                    DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
                    df.applyPattern("#.##");
                    holder.mTxtDistancePrefix.setText(translationModel.getDistance() + ": ");
                    holder.mTxtDistance.setText(StringUtility.getInstance().convertToEnglishDigits((df.format(distance / 1000)) + " " + translationModel.getKm()));
                } else {
                    holder.mTxtDistancePrefix.setText(translationModel.getDistance() + ": ");
                    holder.mTxtDistance.setText(StringUtility.getInstance().convertToEnglishDigits(distance + " " + "m"));
                }
            } else {
                // A distance of 0 sets the prefix and "Unknown"; when the conditions above failed,
                // these views are already GONE, so the text stays out of sight.
                holder.mTxtDistancePrefix.setText(translationModel.getDistance() + ": ");
                holder.mTxtDistance.setText("Unknown");
            }
        } else {
            holder.mTxtDistance.setVisibility(View.GONE);
            holder.mTxtDistancePrefix.setVisibility(View.GONE);
        }

        // A task without a date hides both the date icon and the date text.
        if (mListTasks.get(position).getDate() != null) {
            holder.mImgDateTask.setVisibility(View.VISIBLE);
            holder.mTxtDateTask.setVisibility(View.VISIBLE);
            holder.mTxtDateTask.setText(StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getDateWithHoursFormat(mListTasks.get(position).getDate())));
        } else {
            holder.mImgDateTask.setVisibility(View.GONE);
            holder.mTxtDateTask.setVisibility(View.GONE);
        }

        // The picture comes from getUserInformation(), not from getUser(), which the ownership
        // checks use.
        if (mListTasks.get(position).getUserInformation().getPicture() != null) {
            holder.mImgProfile.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(mListTasks.get(position).getUserInformation().getPicture().getPath()));
        } else {
            holder.mImgProfile.setImageResource(R.drawable.icon_placeholder);
        }

        // Status codes 0 to 5 each get their own colour and text; any other value falls to the
        // default red finished label.
        switch (mListTasks.get(position).getStatus()) {
            case 0:
                holder.mTxtStatusTask.setTextColor(ContextCompat.getColor(mContext, R.color.red_color_error_text));
                // For status 0, draft reasons 2 and 3 have their own messages, and any other
                // reason gets the general one.
                if (mListTasks.get(position).getDraftReason() == 2)
                    holder.mTxtStatusTask.setText(translationModel.getDraftNoMoney());
                else if (mListTasks.get(position).getDraftReason() == 3)
                    holder.mTxtStatusTask.setText(translationModel.getPleaseUpdateDate());
                else
                    holder.mTxtStatusTask.setText(translationModel.getBtnTasksDoesntWorks());
                break;
            case 1:
                holder.mTxtStatusTask.setTextColor(ContextCompat.getColor(mContext, R.color.matloobGreen));
                // The "open" label is set only when columnWidth is 0, otherwise the text is
                // cleared. A non-empty offer count replaces it through a format with one %s.
                if (columnWidth == 0)
                    holder.mTxtStatusTask.setText(translationModel.getOpen());
                else
                    holder.mTxtStatusTask.setText("");

                // For example, a count of "3" is placed into the format; a null or empty count
                // keeps whatever text was set just above.
                if (mListTasks.get(position).getTotalOffers() != null && !mListTasks.get(position).getTotalOffers().isEmpty())
                    holder.mTxtStatusTask.setText(String.format(translationModel.getBtnTasksOffers(), "" + mListTasks.get(position).getTotalOffers()));
                break;
            case 2:
                holder.mTxtStatusTask.setTextColor(ContextCompat.getColor(mContext, R.color.txt_title_orange_color));
                holder.mTxtStatusTask.setText(translationModel.getBtnAssigned());
                break;
            case 3:
                holder.mTxtStatusTask.setTextColor(ContextCompat.getColor(mContext, R.color.txt_blue));
                holder.mTxtStatusTask.setText(translationModel.getBtnAwaitingPayment());
                break;
            case 4:
                holder.mTxtStatusTask.setTextColor(ContextCompat.getColor(mContext, R.color.matloobGrey7));

                holder.mTxtStatusTask.setText(translationModel.getBtnAwaitingReview());
                break;
            case 5:
                holder.mTxtStatusTask.setTextColor(ContextCompat.getColor(mContext, R.color.grey8));
                holder.mTxtStatusTask.setText(translationModel.getCompleted());
                break;
            default:
                holder.mTxtStatusTask.setTextColor(ContextCompat.getColor(mContext, R.color.red_color_error_text));
                holder.mTxtStatusTask.setText(translationModel.getBtnTasksFinished());
                break;
        }


        holder.itemView.setOnClickListener(view -> {
            if (clickHomeListener != null) {
                // The task is looked up with the position captured at bind time, not re-read when
                // the tap happens.
                clickHomeListener.onClick(view, mListTasks.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListTasks.size();
    }

    public void updateTasksList(List<TasksInformation> mListTasks) {
        this.mListTasks = mListTasks;
        notifyDataSetChanged();
    }

    /**
     * Returns true as soon as any offer on the task belongs to the current user and has status
     * "2"; a null offer list or no match gives false. mCurrentUserInfoDao must be non-null when
     * this runs.
     */
    private boolean userAssigned(int position) {
        if (mListTasks.get(position).getOffres() != null) {
            for (OffersInformation info : mListTasks.get(position).getOffres()) {
                if (info.getUser().getId() == mCurrentUserInfoDao.getId() && info.getStatus().equals("2")) {
                    return true;
                }
            }
        }
        return false;
    }
}
