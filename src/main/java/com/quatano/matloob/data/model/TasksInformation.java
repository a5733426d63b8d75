/*
 * Models one task as Gson reads it from JSON, including its owner, category, schedule, price,
 * offers, questions, invoices, cancel and price-change requests, driver and addresses. Every
 * member but getPrice is a plain accessor. getPrice turns the stored BigDecimal into display text,
 * using the country model from PreferencesUtility to choose the separators and passing the result
 * through StringUtility. Fields without @SerializedName take Gson's default names, so renaming
 * them changes which JSON key fills them.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements Serializable without a declared serialVersionUID, so adding or removing fields
 * changes the computed one, and serializing an instance also needs every non-null object it holds,
 * such as the user, offers and files, to be serializable.
 */
public class TasksInformation implements Serializable {
    /**
     * Read from the key "user" and reached through two accessor pairs, getUser/setUser and
     * getUserInformation/setUserInformation, which all read and write this one field.
     */
    private UserInformation user;
    private int id;
    private TasksCategoryInformation category;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("update_at")
    private String updateAt;
    private boolean name;
    private String title;
    private String description;
    @SerializedName("is_online_work")
    private boolean isOnlineWork;
    private String specificHour;
    private String date;
    @SerializedName("payment_type")
    private String paymentType;
    @SerializedName("started_at")
    private String startedAt;
    @SerializedName("pricing_type")
    private String pricingType;
    @SerializedName("hours_count")
    private String hoursCount;
    @SerializedName("tasks_count")
    private int tasksCount;
    /**
     * Filled from "not_published_reason" but reached through getDraftReason/setDraftReason; as an
     * int, it reads 0 when the key is absent.
     */
    @SerializedName("not_published_reason")
    private int draftReason;
    private List<String> times;
    private List<Picture> files;
    private int status;
    /**
     * Stored as a BigDecimal, set through setPrice, but returned only as formatted text by
     * getPrice.
     */
    private BigDecimal price;
    /**
     * Filled from the key "discussion" and reached through getDiscussions/setDiscussions; address
     * below is likewise reached through getAddressInfo/setAddressInfo.
     */
    private DiscussionInformation discussion;
    private AddressInfo address;
    @SerializedName("delivery_address")
    private AddressInfo deliveryAddress;
    @SerializedName("payment_type_updated")
    private boolean isPaymentTypeUpdated;

    @SerializedName("cancel_request")
    private CancelRequest cancelRequest;
    @SerializedName("can_be_cancelled_without_request")
    private boolean canCanceledWithoutRequest;
    @SerializedName("update_price_request")
    private OfferRequest offerRequest;
    /**
     * Boxed Boolean, unlike the other flags, so it is null when "is_favorite" is absent and must
     * be null-checked before unboxing.
     */
    @SerializedName("is_favorite")
    private Boolean  isFavorite;
    @SerializedName("driver")
    private DriverModel driver;
    @SerializedName("type")
    private String type;
    /**
     * Kept as a String, so Gson stores a JSON number or string under "total_offers" as text.
     */
    @SerializedName("total_offers")
    private String totalOffers;
    public DriverModel getDriver() {
        return driver;
    }


    public void setDriver(DriverModel driver) {
        this.driver = driver;
    }

    public DiscussionInformation getDiscussions() {
        return discussion;
    }

    public void setDiscussions(DiscussionInformation discussion) {
        this.discussion = discussion;
    }

    /**
     * These are ordinary instance fields despite their position among the methods; Gson fills them
     * from "questions", "offers", "invoices" and "duration", and offers is reached through
     * getOffres/setOffres.
     */
    private List<QuestionsInformation> questions;
    private List<OffersInformation> offers;
    private ArrayList<InvoiceInfo> invoices;
    private int duration;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    public UserInformation getUserInformation() {
        return user;
    }

    public void setUserInformation(UserInformation users) {
        this.user = users;
    }

    public TasksCategoryInformation getCategory() {
        return category;
    }

    public void setCategory(TasksCategoryInformation category) {
        this.category = category;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public boolean isName() {
        return name;
    }

    public void setName(boolean name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isOnlineWork() {
        return isOnlineWork;
    }

    public void setOnlineWork(boolean onlineWork) {
        isOnlineWork = onlineWork;
    }

    public String getSpecificHour() {
        return specificHour;
    }

    public void setSpecificHour(String specificHour) {
        this.specificHour = specificHour;
    }

    public AddressInfo getAddressInfo() {
        return address;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.address = addressInfo;
    }

    public AddressInfo getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(AddressInfo deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getTimes() {
        return times;
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Formats with an English-locale DecimalFormat and the pattern "#,###,###.##", which groups by
     * threes and keeps at most two fraction digits. For example, 1234567.891 becomes
     * "1,234,567.89", or "1.234.567,89" when the country identifier is "id". The text then goes
     * through convertToEnglishDigits before it is returned.
     */
    public String getPrice() {
        try {
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator(',');
            symbols.setGroupingSeparator('.');
            // The null check stops a missing country model from throwing; if getIdentifier()
            // returned null, the equals call would throw, and the catch would return the
            // unformatted fallback.
            if (PreferencesUtility.getInstance().getCountryModel() != null && PreferencesUtility.getInstance().getCountryModel().getIdentifier().equals("id")) {
                formatter.setDecimalFormatSymbols(symbols);
            }
            // applyPattern reads ',' and '.' in their non-localized pattern sense, so the pattern
            // means the same with either symbol set; the last group size, three, sets the
            // grouping.
            formatter.applyPattern("#,###,###.##");
            // BigDecimal keeps its exact value and the default HALF_EVEN rounding applies, so
            // 2.345 formats as "2.34"; a null price makes format throw IllegalArgumentException,
            // which sends control to the catch.
            return StringUtility.getInstance().convertToEnglishDigits(formatter.format(price));

        } catch (Exception exception) {
            // The fallback uses the BigDecimal's own toString with no grouping or rounding, so
            // 1234567.891 stays "1234567.891", and a null price becomes "null" before the digit
            // conversion.
            return StringUtility.getInstance().convertToEnglishDigits(String.valueOf(price));
        }
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getPricingType() {
        return pricingType;
    }

    public void setPricingType(String pricingType) {
        this.pricingType = pricingType;
    }

    public String getHoursCount() {
        return hoursCount;
    }

    public void setHoursCount(String hoursCount) {
        this.hoursCount = hoursCount;
    }

    public int getTasksCount() {
        return tasksCount;
    }

    public void setTasksCount(int tasksCount) {
        this.tasksCount = tasksCount;
    }

    public List<QuestionsInformation> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsInformation> questions) {
        this.questions = questions;
    }

    public UserInformation getUser() {
        return user;
    }

    public void setUser(UserInformation user) {
        this.user = user;
    }

    public List<OffersInformation> getOffres() {
        return offers;
    }

    public void setOffres(List<OffersInformation> offres) {
        this.offers = offres;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Picture> getFiles() {
        return files;
    }

    public void setFiles(List<Picture> files) {
        this.files = files;
    }

    public ArrayList<InvoiceInfo> getInvoices() {
        return invoices;
    }

    public void setInvoices(ArrayList<InvoiceInfo> invoices) {
        this.invoices = invoices;
    }

    public OfferRequest getOfferRequest() {
        return offerRequest;
    }

    public void setOfferRequest(OfferRequest offerRequest) {
        this.offerRequest = offerRequest;
    }

    public boolean isPaymentTypeUpdated() {
        return isPaymentTypeUpdated;
    }

    public void setPaymentTypeUpdated(boolean paymentTypeUpdated) {
        isPaymentTypeUpdated = paymentTypeUpdated;
    }

    public CancelRequest getCancelRequest() {
        return cancelRequest;
    }

    public void setCancelRequest(CancelRequest cancelRequest) {
        this.cancelRequest = cancelRequest;
    }

    public boolean isCanCanceledWithoutRequest() {
        return canCanceledWithoutRequest;
    }

    public void setCanCanceledWithoutRequest(boolean canCanceledWithoutRequest) {
        this.canCanceledWithoutRequest = canCanceledWithoutRequest;
    }

    public int getDraftReason() {
        return draftReason;
    }

    public void setDraftReason(int draftReason) {
        this.draftReason = draftReason;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getTotalOffers() {
        return totalOffers;
    }

    public void setTotalOffers(String totalOffers) {
        this.totalOffers = totalOffers;
    }

}
