/*
 * Builds the default per-action notification delivery settings and maps each notification action
 * to its text from a TranslationModel. getDefaultNotificationConfig returns seven entries with
 * fixed ids and channel flags. getNotifRelatedTitle and getToolbarNotifConfigTitle each switch on
 * the same action, and they differ only in which TranslationModel getters they read and in their
 * fallback value. The two lookups share no state with the default list or with each other.
 */
package com.quatano.matloob.utils.utilities;

import android.content.Context;

import com.quatano.matloob.data.model.NotificationInformation;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.utils.enums.NotificationAction;

import java.util.ArrayList;
import java.util.List;

public class NotificationUtility {
    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static NotificationUtility ourInstance;

    public static NotificationUtility getInstance() {
        if (ourInstance == null) {
            ourInstance = new NotificationUtility();
        }
        return ourInstance;
    }

    /**
     * Get the default notification config
     *
     * @return List<NotificationInformation>
     */
    public List<NotificationInformation> getDefaultNotificationConfig(Context context) {
        // Ids run 1 to 7 in list order, one entry per action. PORT_UPDT and SRV_REQ get no default
        // entry, although both title lookups handle them.
        List<NotificationInformation> notificationInformationList = new ArrayList<>();
        // Each entry sets email, push and sms explicitly. TRANS, TSK_UPDT, TSK_REM and HELP_INFO
        // have all three channels on.
        NotificationInformation notificationInformation1 = new NotificationInformation();
        notificationInformation1.setId(1);
        notificationInformation1.setAction(NotificationAction.TRANS);
        notificationInformation1.setEmail(true);
        notificationInformation1.setPush(true);
        notificationInformation1.setSms(true);
        notificationInformationList.add(notificationInformation1);
        NotificationInformation notificationInformation2 = new NotificationInformation();
        notificationInformation2.setId(2);
        notificationInformation2.setAction(NotificationAction.TSK_UPDT);
        notificationInformation2.setEmail(true);
        notificationInformation2.setPush(true);
        notificationInformation2.setSms(true);
        notificationInformationList.add(notificationInformation2);
        NotificationInformation notificationInformation3 = new NotificationInformation();
        notificationInformation3.setId(3);
        notificationInformation3.setAction(NotificationAction.TSK_REM);
        notificationInformation3.setEmail(true);
        notificationInformation3.setPush(true);
        notificationInformation3.setSms(true);
        notificationInformationList.add(notificationInformation3);
        NotificationInformation notificationInformation4 = new NotificationInformation();
        notificationInformation4.setId(4);
        notificationInformation4.setAction(NotificationAction.M_ALERT);
        notificationInformation4.setEmail(true);
        notificationInformation4.setPush(true);
        // M_ALERT (id 4) is the only entry with email and push on but sms off.
        notificationInformation4.setSms(false);
        notificationInformationList.add(notificationInformation4);
        NotificationInformation notificationInformation5 = new NotificationInformation();
        notificationInformation5.setId(5);
        notificationInformation5.setAction(NotificationAction.TSK_RECOM);
        notificationInformation5.setEmail(true);
        // TSK_RECOM (id 5) keeps email only, with both push and sms off.
        notificationInformation5.setPush(false);
        notificationInformation5.setSms(false);
        notificationInformationList.add(notificationInformation5);
        NotificationInformation notificationInformation6 = new NotificationInformation();
        notificationInformation6.setId(6);
        notificationInformation6.setAction(NotificationAction.HELP_INFO);
        notificationInformation6.setEmail(true);
        notificationInformation6.setPush(true);
        notificationInformation6.setSms(true);
        notificationInformationList.add(notificationInformation6);
        NotificationInformation notificationInformation7 = new NotificationInformation();
        notificationInformation7.setId(7);
        notificationInformation7.setAction(NotificationAction.UPDT_NEWS);
        notificationInformation7.setEmail(true);
        // UPDT_NEWS (id 7) has email and sms on but push off.
        notificationInformation7.setPush(false);
        notificationInformation7.setSms(true);
        notificationInformationList.add(notificationInformation7);
        return notificationInformationList;
    }

    /**
     * Will get the title related to the notification action type
     *
     * @param context
     * @param notificationInformation The notification model
     * @param translationModel        TranslationModel
     * @return title related to notification action
     */
    public String getNotifRelatedTitle(Context context, NotificationInformation notificationInformation,
                                       TranslationModel translationModel) {
        // Both notificationInformation and translationModel must be non-null. The switch
        // dereferences them, and switching on a null action throws NullPointerException.
        String title = "";
        // Reads the longer "related title" text for each action. For example, M_ALERT yields
        // getMaatloobAlertsRelatedTitle(), while the toolbar lookup yields getMatloobAlerts().
        switch (notificationInformation.getAction()) {
            case TRANS:
                title = translationModel.getTransactionalRelatedTitle();
                break;
            case TSK_UPDT:
                title = translationModel.getTaskUpdatesRelatedTitle();
                break;
            case TSK_REM:
                title = translationModel.getTaskRemindersRelatedTitle();
                break;
            case M_ALERT:
                title = translationModel.getMaatloobAlertsRelatedTitle();
                break;
            case TSK_RECOM:
                title = translationModel.getTaskRecommendationsRelatedTitle();
                break;
            case HELP_INFO:
                title = translationModel.getHelpfulInformationRelatedTitle();
                break;
            case UPDT_NEWS:
                title = translationModel.getUpdatesNewslettersRelatedTitle();
                break;
            // PORT_UPDT and SRV_REQ have no related-title getter of their own, so they reuse the
            // profile portfolio and profile services labels. getToolbarNotifConfigTitle returns
            // the same two labels.
            case PORT_UPDT:
                title = translationModel.getProfilePortfolioLable();
                break;
            case SRV_REQ:
                title = translationModel.getProfileServices();
                break;
            default:
                // Any action not listed above gives an empty string, not null.
                title = "";
                break;
        }
        return title;
    }

    /**
     * Will get title
     *
     * @param notificationInformation The notification model
     * @param translationModel        TranslationModel
     * @return title according to the notification action
     */
    public String getToolbarNotifConfigTitle(NotificationInformation notificationInformation,
                                             TranslationModel translationModel) {
        // The generic notifications-settings label is the fallback. It is set before the switch
        // and stays when the action matches no case, because this switch has no default branch.
        String title = translationModel.getMenuSettingsNotifications();
        // Has the same null requirements on both arguments as getNotifRelatedTitle. Each case
        // replaces the fallback with the short per-action label.
        switch (notificationInformation.getAction()) {
            case TRANS:
                title = translationModel.getTransctional();
                break;
            case TSK_UPDT:
                title = translationModel.getTaskUpdates();
                break;
            case TSK_REM:
                title = translationModel.getTaskReminders();
                break;
            case M_ALERT:
                title = translationModel.getMatloobAlerts();
                break;
            case TSK_RECOM:
                title = translationModel.getTaskRecomendations();
                break;
            case HELP_INFO:
                title = translationModel.getHelpfulInformation();
                break;
            case UPDT_NEWS:
                title = translationModel.getUpdatesNewsletters();
                break;
            // Matches the related-title lookup, so these two actions show the same text in both
            // places.
            case PORT_UPDT:
                title = translationModel.getProfilePortfolioLable();
                break;
            case SRV_REQ:
                title = translationModel.getProfileServices();
                break;
        }
        return title;
    }

}
