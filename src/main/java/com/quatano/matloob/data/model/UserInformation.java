/*
 * Gson fills each field from the key named in its SerializedName, and the class adds nothing
 * beyond getters and setters. Primitive fields fall back to 0 or false when a key is missing,
 * while boxed fields (userType, isSpecial, isCanUpdateName, completionRate, completedTasks) stay
 * null and must be checked before unboxing. Statistics come twice: in tasker and poster pairs, and
 * as one role-neutral set that the reviews screen reads. Every field type stored here must itself
 * be Serializable, or writing a user into an intent throws at run time.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A user as the API sends it: the signed-in account (stored by PreferencesUtility), task and offer
 * owners, followers, search results and review authors. Serializable because tasks, offers and
 * services that hold it travel through intents. Keys a response leaves out keep Java defaults (null,
 * 0 or false).
 */
public class UserInformation implements Serializable {
    /**
     * An int, so a response without the key gives 0, not null.
     */
    @SerializedName("id")
    private int id;
    /**
     * 1 = tasker and poster, 2 = tasker only, 3 = poster only; null when the key is absent.
     */
    @SerializedName("user_type")
    private Integer userType;
    /**
     * Held apart from firstName and lastName; each comes from its own key and nothing here derives
     * one from the others.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    /**
     * picture and coverPicture share the Picture type but come from different keys and are set
     * independently.
     */
    @SerializedName("picture")
    private Picture picture;
    @SerializedName("cover_picture")
    private Picture coverPicture;
    @SerializedName("tag_line")
    private String tagLine;
    @SerializedName("about")
    private String about;
    /**
     * The raw string from the response; not parsed into a date here.
     */
    @SerializedName("birth_date")
    private String birthDate;
    /**
     * Three location values live side by side: address, locationAddress and country are nested
     * objects, currentCountry is plain text, and nothing keeps them in step.
     */
    @SerializedName("address")
    private AddressInfo address;
    @SerializedName("location_address")
    private LocationAddress locationAddress;
    @SerializedName("country")
    private CountryInfo country;
    @SerializedName("current_country")
    private String currentCountry;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("last_login")
    private String lastLogin;
    /**
     * Primitive, so a response without the key reads false, the same as an offline or unverified
     * user.
     */
    @SerializedName("online")
    private boolean online;
    @SerializedName("verified")
    private boolean verified;
    /**
     * Read through getIsFollowed rather than isIsFollowed; bean-style lookup still sees the
     * property as isFollowed.
     */
    @SerializedName("is_followed")
    private boolean isFollowed;
    /**
     * Boxed: null when the key is absent, and using the getter directly in an if throws a
     * NullPointerException in that case.
     */
    @SerializedName("is_special")
    private Boolean isSpecial;
    /**
     * Boxed like isSpecial, so null, true and false are all possible values.
     */
    @SerializedName("can_update_name")
    private Boolean isCanUpdateName;
    /**
     * Primitive, unlike isSpecial: a missing key reads false.
     */
    @SerializedName("is_fee_active")
    private boolean feeActive;
    @SerializedName("statistics")
    private StatisticsUserModel statisticsUser;
    /**
     * wallet and bankAccount are nested objects that stay null when the response leaves them out.
     */
    @SerializedName("wallet")
    private Wallet wallet;
    @SerializedName("bank_account")
    private BankAccount bankAccount;
    @SerializedName("referral_code")
    private String referralCode;
    /**
     * Rating as numeric text, e.g. "4.5"; callers parse it with Float.parseFloat.
     */
    @SerializedName("rating_as_tasker")
    private String ratingAsTasker;
    /**
     * An int that reads 0 when absent; no range is checked here.
     */
    @SerializedName("profile_completion")
    private int profileCompletion;
    /**
     * Completion rates are fractions: 0.8 is shown as 80%.
     */
    @SerializedName("completion_rate_tasker")
    private double completionRateTasker;
    @SerializedName("completion_rate_poster")
    private double completionRatePoster;
    /**
     * Counts of completed tasks per role; primitive, so they read 0 when absent.
     */
    @SerializedName("completed_task_tasker")
    private int completedTaskTasker;
    @SerializedName("completed_task_poster")
    private int completedTaskPoster;
    /**
     * Per-star counts for each role, kept apart from the role-neutral stars further down.
     */
    @SerializedName("tasker_stars")
    private UserReviewsStars taskerStars;
    @SerializedName("poster_stars")
    private UserReviewsStars posterStars;
    /**
     * Declared as List here but as ArrayList for reviews, skills, portfolios and services; Gson
     * creates an ArrayList for both declared types.
     */
    @SerializedName("reviews_tasker")
    private List<ReviewModel> reviewsTasker;
    @SerializedName("reviews_poster")
    private List<ReviewModel> reviewsPoster;
    /**
     * Latest review received as poster, shown on the profile.
     */
    @SerializedName("review_poster")
    private ReviewModel reviewPosterModel;
    /**
     * The tasker counterpart of reviewPosterModel, filled from its own key.
     */
    @SerializedName("review_tasker")
    private ReviewModel reviewTaskerModel;
    /**
     * Average rating as numeric text; the reviews screen reads it together with stars, reviews,
     * completionRate and completedTasks of the role shown.
     */
    @SerializedName("note")
    private String note;
    /**
     * Role-neutral star counts, read with note, reviews, completionRate and completedTasks.
     */
    @SerializedName("stars")
    private UserReviewsStars stars;
    @SerializedName("reviews")
    private ArrayList<ReviewModel> reviews;
    /**
     * Boxed, unlike completionRateTasker and completionRatePoster: an absent key reads null here
     * but 0.0 there.
     */
    @SerializedName("completion_rate")
    private Double completionRate;
    /**
     * Boxed, unlike the role-specific completed counts, so it is null when absent.
     */
    @SerializedName("completed_tasks")
    private Integer completedTasks;
    /**
     * skillModels, portfolioModels and services are ArrayLists left null when their keys are
     * missing.
     */
    @SerializedName("skills")
    private ArrayList<Skills> skillModels;
    @SerializedName("portfolios")
    private ArrayList<PortfolioModel> portfolioModels;
    @SerializedName("services")
    private ArrayList<ServiceModel> services;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the boxed value; comparing it with == against an int literal auto-unboxes and throws
     * when the key was absent.
     */
    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    public Picture getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(Picture coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getTagLine() {
        return tagLine;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public AddressInfo getAddress() {
        return address;
    }

    public void setAddress(AddressInfo address) {
        this.address = address;
    }

    public LocationAddress getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(LocationAddress locationAddress) {
        this.locationAddress = locationAddress;
    }

    public CountryInfo getCountry() {
        return country;
    }

    public void setCountry(CountryInfo country) {
        this.country = country;
    }

    public String getCurrentCountry() {
        return currentCountry;
    }

    public void setCurrentCountry(String currentCountry) {
        this.currentCountry = currentCountry;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    public Boolean getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(Boolean isSpecial) {
        this.isSpecial = isSpecial;
    }

    public Boolean getIsCanUpdateName() {
        return isCanUpdateName;
    }

    public void setIsCanUpdateName(Boolean isCanUpdateName) {
        this.isCanUpdateName = isCanUpdateName;
    }

    public boolean isFeeActive() {
        return feeActive;
    }

    public void setFeeActive(boolean feeActive) {
        this.feeActive = feeActive;
    }

    public StatisticsUserModel getStatisticsUser() {
        return statisticsUser;
    }

    public void setStatisticsUser(StatisticsUserModel statisticsUser) {
        this.statisticsUser = statisticsUser;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }

    public BankAccount getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    /**
     * Float.parseFloat on this value throws a NullPointerException when the key was absent and a
     * NumberFormatException on non-numeric text.
     */
    public String getRatingAsTasker() {
        return ratingAsTasker;
    }

    public void setRatingAsTasker(String ratingAsTasker) {
        this.ratingAsTasker = ratingAsTasker;
    }

    public int getProfileCompletion() {
        return profileCompletion;
    }

    public void setProfileCompletion(int profileCompletion) {
        this.profileCompletion = profileCompletion;
    }

    public double getCompletionRateTasker() {
        return completionRateTasker;
    }

    public void setCompletionRateTasker(double completionRateTasker) {
        this.completionRateTasker = completionRateTasker;
    }

    public double getCompletionRatePoster() {
        return completionRatePoster;
    }

    public void setCompletionRatePoster(double completionRatePoster) {
        this.completionRatePoster = completionRatePoster;
    }

    public int getCompletedTaskTasker() {
        return completedTaskTasker;
    }

    public void setCompletedTaskTasker(int completedTaskTasker) {
        this.completedTaskTasker = completedTaskTasker;
    }

    public int getCompletedTaskPoster() {
        return completedTaskPoster;
    }

    public void setCompletedTaskPoster(int completedTaskPoster) {
        this.completedTaskPoster = completedTaskPoster;
    }

    public UserReviewsStars getTaskerStars() {
        return taskerStars;
    }

    public void setTaskerStars(UserReviewsStars taskerStars) {
        this.taskerStars = taskerStars;
    }

    public UserReviewsStars getPosterStars() {
        return posterStars;
    }

    public void setPosterStars(UserReviewsStars posterStars) {
        this.posterStars = posterStars;
    }

    public List<ReviewModel> getReviewsTasker() {
        return reviewsTasker;
    }

    public void setReviewsTasker(List<ReviewModel> reviewsTasker) {
        this.reviewsTasker = reviewsTasker;
    }

    public List<ReviewModel> getReviewsPoster() {
        return reviewsPoster;
    }

    public void setReviewsPoster(List<ReviewModel> reviewsPoster) {
        this.reviewsPoster = reviewsPoster;
    }

    public ReviewModel getReviewPosterModel() {
        return reviewPosterModel;
    }

    public void setReviewPosterModel(ReviewModel reviewPosterModel) {
        this.reviewPosterModel = reviewPosterModel;
    }

    public ReviewModel getReviewTaskerModel() {
        return reviewTaskerModel;
    }

    public void setReviewTaskerModel(ReviewModel reviewTaskerModel) {
        this.reviewTaskerModel = reviewTaskerModel;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public UserReviewsStars getStars() {
        return stars;
    }

    public void setStars(UserReviewsStars stars) {
        this.stars = stars;
    }

    /**
     * Returns the list itself, not a copy, so a caller that adds to or clears it changes this
     * user.
     */
    public ArrayList<ReviewModel> getReviews() {
        return reviews;
    }

    public void setReviews(ArrayList<ReviewModel> reviews) {
        this.reviews = reviews;
    }

    public Double getCompletionRate() {
        return completionRate;
    }

    public void setCompletionRate(Double completionRate) {
        this.completionRate = completionRate;
    }

    public Integer getCompletedTasks() {
        return completedTasks;
    }

    public void setCompletedTasks(Integer completedTasks) {
        this.completedTasks = completedTasks;
    }

    public ArrayList<Skills> getSkillModels() {
        return skillModels;
    }

    public void setSkillModels(ArrayList<Skills> skillModels) {
        this.skillModels = skillModels;
    }

    public ArrayList<PortfolioModel> getPortfolioModels() {
        return portfolioModels;
    }

    public void setPortfolioModels(ArrayList<PortfolioModel> portfolioModels) {
        this.portfolioModels = portfolioModels;
    }

    public ArrayList<ServiceModel> getServices() {
        return services;
    }

    public void setServices(ArrayList<ServiceModel> services) {
        this.services = services;
    }

}
