/*
 * Lets the user create or edit a task alert: a keyword plus a type that is either remote (1) or
 * in-person (0), where in-person also needs a picked place and a distance. onCreate fills the
 * labels from translationModel, styles the two type buttons by language and wires the click
 * listeners. The type buttons set the type field and show or hide the address and distance rows.
 * Tapping the location label opens the Places autocomplete overlay, and onActivityResult copies
 * the chosen place into addressInfo. Save runs validateInputs, which calls WebServiceTasker to add
 * or update the alert, and addTaskAlertCallback closes the screen on success. Separately, a
 * location-permission check stores the last known position in preferences.
 */
package com.quatano.matloob.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.gson.JsonObject
import com.quatano.matloob.R
import com.quatano.matloob.data.model.AddressInfo
import com.quatano.matloob.data.model.TaskAlert
import com.quatano.matloob.data.model.TasksInformation
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ConnexionUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.viewmodel.AddTaskViewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import views.custombutton.TajawalBoldButton
import views.custombutton.TajawalRegularButton
import views.customedittext.TajawalRegularEditText
import views.customtextview.TajawalMediumTextView
import views.customtextview.TajawalRegularTextView

/**
 * Edit mode is chosen only from the intent extras read in onCreate. The type, addressInfo and edit
 * fields together decide which request validateInputs sends and which fields it checks.
 */
class AddTaskAlertActivity : BaseActivity() {

    /**
     * Created once per activity instance and handed out by getCurrentTaskInformation. Nothing in
     * this class writes into it.
     */
    private val currentTaskInformation = TasksInformation()
    /**
     * Stays null until onCreate fetches it from ViewModelProviders, which is why the observer
     * setup checks it for null first.
     */
    private var mAddTaskViewModel: AddTaskViewModel? = null
    /**
     * 0 means in-person, which needs keyword, place and distance. 1 means remote, which needs the
     * keyword only. It starts at 0, so the in-person rules apply until the remote button is
     * clicked.
     */
    private var type: Int = 0
    /**
     * Set by the autocomplete result, by the view model observer, or from the alert in edit mode.
     * An in-person save is refused while it is null.
     */
    private var addressInfo: AddressInfo? = null
    /**
     * Only assigned from the "alert" extra. The edit paths dereference it with !!, so edit mode
     * relies on both extras having been present.
     */
    private var alert: TaskAlert? = null
    private var edit = false

    //---------------------------------------------------------------------------------
    //-----------------------------WEB SERVICES CALLBACK CLASSES-----------------------------//
    //---------------------------------------------------------------------------------
    private val addTaskAlertCallback = object : Callback<JsonObject> {
        // A non-empty message from getMsgSuccessWsWithNullData counts as success and closes the
        // screen. An empty one keeps the form open so the user can retry.
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            val responseMsg = getMsgSuccessWsWithNullData(response)
            if (responseMsg.isNotEmpty()) {
                baseHideProgressBar()
                finish()
            }

            // Runs on every response, so the spinner shown before the request is always cleared,
            // whether or not the screen finishes.
            baseHideProgressBar()
        }

        // Only a lost connection produces a popup. Any other failure just hides the spinner and
        // leaves the form as it was.
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            baseHideProgressBar()

            if (!ConnexionUtility.getInstance().getConnectivityStatus(this@AddTaskAlertActivity)) {
                AlertsUtility.getInstance()
                    .displayPopupMessage(
                        this@AddTaskAlertActivity,
                        translationModel.msgAlertNoInternet,
                        "Error"
                    )
            }
        }
    }

    /**
     * These accessors give other code read and write access to the form state. Note that setType
     * only changes the field: unlike the two buttons, it neither restyles them nor shows or hides
     * the address and distance rows.
     */
    fun getType(): Int {
        return type
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun getAlert(): TaskAlert? {
        return alert
    }

    fun setAlert(alert: TaskAlert?) {
        this.alert = alert
    }

    fun getEdit(): Boolean {
        return edit
    }

    fun setEdit(edit: Boolean) {
        this.edit = edit
    }

    fun getAddressInfo(): AddressInfo? {
        return addressInfo
    }

    fun setAddressInfo(addressInfo: AddressInfo?) {
        this.addressInfo = addressInfo
    }

    /**
     * Returns the same instance on every call, so changes made through it persist for the life of
     * the activity.
     */
    fun getCurrentTaskInformation(): TasksInformation {
        return currentTaskInformation
    }

    //---------------------------------------------------------------------------------
    //-----------------------------ACTIVITY SYSTEM METHODS-----------------------------//
    //---------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, including the toolbar setup
        // and the click listeners.
        setContentView(R.layout.activity_add_task_alert)

        //init viewModel data
        mAddTaskViewModel = ViewModelProviders.of(this).get(AddTaskViewModel::class.java)

        //test location permission
        checkLocationPermission()


        //Toolbar model billd
        setToolbarInfoFromActivity(ToolbarInformations(R.id.img_logo_side_menu))

        // This second call sets the toolbar title text. The first call, just above, only passes
        // the side-menu logo id.
        setToolbarInfoFromActivity(
            ToolbarInformations(
                R.id.txt_title_simple_toolbar,
                translationModel.newTaskAlert
            )
        )

        // Both extras are required. If either is missing, edit stays false and alert stays null,
        // so the screen runs in add mode.
        if (intent.hasExtra("edit") && intent.hasExtra("alert")) {
            edit = intent.getBooleanExtra("edit", false)
            alert = intent.getSerializableExtra("alert") as TaskAlert
        }

        val newAlertText: TajawalMediumTextView = findViewById(R.id.new_alert_msg)
        // Every visible label comes from translationModel rather than from layout strings, so the
        // text follows the current language.
        newAlertText.setText(translationModel.taskTypeQuestion);

        val inPerson: TajawalRegularButton = findViewById(R.id.btn_inperson)
        inPerson.setText(translationModel.btnInPerson);

        val remote: TajawalRegularButton = findViewById(R.id.btn_remote)
        remote.setText(translationModel.btnRemotely);

        val save: TajawalBoldButton = findViewById(R.id.btn_save)
        save.setText(translationModel.btnSave);

        val keywordText: TajawalMediumTextView = findViewById(R.id.keyword_placeholder)
        keywordText.setText(translationModel.keyword);

        val addressText: TajawalMediumTextView = findViewById(R.id.postal_code_placeholder)
        addressText.setText(translationModel.address);

        val distanceText: TajawalMediumTextView = findViewById(R.id.distance_placeholder)
        distanceText.setText(translationModel.distance);

        val distanceEdit: TajawalRegularEditText = findViewById(R.id.distance_edit)
        // The hint joins two translated strings with a space. For example, "Distance in" and "km"
        // give "Distance in km".
        distanceEdit.setHint(translationModel.distanceIn + " " + translationModel.km);

        // This sets the initial look: in-person in blue and remote in grey. For Arabic the
        // drawables put the rounded corners on the opposite sides. If the language is null or
        // empty, the layout's own backgrounds stay.
        if (LanguageUtility.getInstance().getCurrentLanguage() != null &&
            !LanguageUtility.getInstance().getCurrentLanguage().isEmpty()
        ) {
            if (LanguageUtility.getInstance().getCurrentLanguage()
                    .equals("ar", ignoreCase = true)
            ) {
                findViewById<TajawalRegularButton>(R.id.btn_inperson).setBackground(
                    ContextCompat.getDrawable(
                        this@AddTaskAlertActivity,
                        R.drawable.rectangle_round_corners_right_blue
                    )
                )
                findViewById<TajawalRegularButton>(R.id.btn_remote).setBackground(
                    ContextCompat.getDrawable(
                        this@AddTaskAlertActivity,
                        R.drawable.rectangle_round_corners_left_grey
                    )
                )
            } else {
                findViewById<TajawalRegularButton>(R.id.btn_inperson).setBackground(
                    ContextCompat.getDrawable(
                        this@AddTaskAlertActivity,
                        R.drawable.rectangle_round_corners_left_blue
                    )
                )
                findViewById<TajawalRegularButton>(R.id.btn_remote).setBackground(
                    ContextCompat.getDrawable(
                        this@AddTaskAlertActivity,
                        R.drawable.rectangle_round_corners_right_grey
                    )
                )
            }
        }

        // Initialize Places.
        Places.createClient(this)

        // Define a bounding box from the user's last known location.
        if (PreferencesUtility.getInstance().getUserLatlng(this) != null) {
            val bounds = RectangularBounds.newInstance(
                PreferencesUtility.getInstance().getUserLatlng(this),
                PreferencesUtility.getInstance().getUserLatlng(this)
            )
        }

        // These are the list of fields which we required is passed
        val fields = listOf(Place.Field.LAT_LNG, Place.Field.NAME)


        // Build the autocomplete intent.
        val intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.OVERLAY, fields
        ).setLocationBias(null)
            .build(this)


        // The autocomplete intent is built once, requesting only LAT_LNG and NAME, which are
        // exactly the fields onActivityResult reads. Request code 1 routes the result there. The
        // local val intent shadows Activity.intent, but the edit extras were already read above.
        findViewById<TajawalRegularTextView>(R.id.txt_receiving_location_new_task).setOnClickListener(View.OnClickListener {
            startActivityForResult(intent, 1)

        })
        // Selects in-person: type 0, the same highlight as the initial state, and the address and
        // distance rows made visible.
        findViewById<TajawalRegularButton>(R.id.btn_inperson).setOnClickListener(View.OnClickListener {
            type = 0
            if (LanguageUtility.getInstance().getCurrentLanguage() != null &&
                !LanguageUtility.getInstance().getCurrentLanguage().isEmpty()
            ) {
                if (LanguageUtility.getInstance().getCurrentLanguage()
                        .equals("ar", ignoreCase = true)
                ) {
                    findViewById<TajawalRegularButton>(R.id.btn_inperson).setBackground(
                        ContextCompat.getDrawable(
                            this@AddTaskAlertActivity,
                            R.drawable.rectangle_round_corners_right_blue
                        )
                    )
                    findViewById<TajawalRegularButton>(R.id.btn_remote).setBackground(
                        ContextCompat.getDrawable(
                            this@AddTaskAlertActivity,
                            R.drawable.rectangle_round_corners_left_grey
                        )
                    )
                } else {
                    findViewById<TajawalRegularButton>(R.id.btn_inperson).setBackground(
                        ContextCompat.getDrawable(
                            this@AddTaskAlertActivity,
                            R.drawable.rectangle_round_corners_left_blue
                        )
                    )
                    findViewById<TajawalRegularButton>(R.id.btn_remote).setBackground(
                        ContextCompat.getDrawable(
                            this@AddTaskAlertActivity,
                            R.drawable.rectangle_round_corners_right_grey
                        )
                    )
                }
            }
            findViewById<LinearLayout>(R.id.postal_code_layout).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.distance_layout).setVisibility(View.VISIBLE)
        })

        // Selects remote: type 1, with the colours swapped and both rows hidden. Any text still in
        // those rows is never sent, because the remote branches pass null for address and
        // distance.
        findViewById<TajawalRegularButton>(R.id.btn_remote).setOnClickListener(View.OnClickListener {
            type = 1
            if (LanguageUtility.getInstance().getCurrentLanguage() != null &&
                !LanguageUtility.getInstance().getCurrentLanguage().isEmpty()
            ) {
                if (LanguageUtility.getInstance().getCurrentLanguage()
                        .equals("ar", ignoreCase = true)
                ) {
                    findViewById<TajawalRegularButton>(R.id.btn_remote).setBackground(
                        ContextCompat.getDrawable(
                            this@AddTaskAlertActivity,
                            R.drawable.rectangle_round_corners_left_blue
                        )
                    )
                    findViewById<TajawalRegularButton>(R.id.btn_inperson).setBackground(
                        ContextCompat.getDrawable(
                            this@AddTaskAlertActivity,
                            R.drawable.rectangle_round_corners_right_grey
                        )
                    )
                } else {
                    findViewById<TajawalRegularButton>(R.id.btn_remote).setBackground(
                        ContextCompat.getDrawable(
                            this@AddTaskAlertActivity,
                            R.drawable.rectangle_round_corners_right_blue
                        )
                    )
                    findViewById<TajawalRegularButton>(R.id.btn_inperson).setBackground(
                        ContextCompat.getDrawable(
                            this@AddTaskAlertActivity,
                            R.drawable.rectangle_round_corners_left_grey
                        )
                    )
                }
            }
            findViewById<LinearLayout>(R.id.postal_code_layout).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.distance_layout).setVisibility(View.GONE)
        })


        //observe current added task data
        if (mAddTaskViewModel != null && mAddTaskViewModel!!.getCurrentAddedTask() != null) {
            // Whenever the view model's current added task emits with a non-empty place, its
            // address replaces addressInfo. This can overwrite a place picked earlier through
            // autocomplete.
            mAddTaskViewModel!!.getCurrentAddedTask()!!.observe(
                this,
                Observer<TasksInformation> { tasksInformation ->
                    if (tasksInformation.getAddressInfo() != null &&
                        !tasksInformation.getAddressInfo()!!.place.isNullOrEmpty()
                    ) {
                        addressInfo = tasksInformation.getAddressInfo()
                    }
                })
        }

        // Save performs no request itself. All checks and the choice between add and update happen
        // in validateInputs.
        findViewById<TajawalBoldButton>(R.id.btn_save).setOnClickListener(View.OnClickListener {
            validateInputs()
        })

        // This must run after the listeners are attached. callOnClick runs the same code as a tap,
        // so type, button colours and row visibility all match the stored alert.
        if (edit) {
            if (alert!!.isRemote) {
                findViewById<TajawalRegularButton>(R.id.btn_remote).callOnClick()
                findViewById<TajawalRegularEditText>(R.id.keyword_edit).setText(alert?.keyword)
            } else {
                findViewById<TajawalRegularButton>(R.id.btn_inperson).callOnClick()
                findViewById<TajawalRegularEditText>(R.id.keyword_edit).setText(alert?.keyword)
                // Fills in the stored keyword and radius so that an unchanged form can be saved
                // again as it is.
                findViewById<TajawalRegularEditText>(R.id.distance_edit).setText(alert?.radius.toString())
                // The label and addressInfo are both filled from the alert, so an in-person save
                // can reuse the stored location unless a new place is picked.
                addressInfo = alert?.address
                findViewById<TajawalRegularTextView>(R.id.txt_receiving_location_new_task).setText(alert?.address?.place)
            }
        }
    }

    /**
     * Checks fields in a fixed order, keyword then location then distance. The first empty one
     * gets the translated error, and no request is sent. Edit mode calls updateTaskAlert with the
     * alert id, while add mode calls addTaskAlert. Both share addTaskAlertCallback.
     */
    private fun validateInputs() {
        if (edit) {
            // The remote branch sends only the keyword, with null for address and distance,
            // matching the hidden rows.
            if (type == 1) {
                if (!findViewById<TajawalRegularEditText>(R.id.keyword_edit).text.isNullOrEmpty()) {
                    // The spinner is shown just before the request. Hiding it is left to
                    // addTaskAlertCallback.
                    baseShowProgressBar()
                    WebServiceTasker.getInstance(this)
                        .updateTaskAlert(
                            alert!!.id,
                            type,
                            findViewById<TajawalRegularEditText>(R.id.keyword_edit).text.toString(),
                            null,
                            null,
                            addTaskAlertCallback
                        )
                } else {
                    findViewById<TajawalRegularEditText>(R.id.keyword_edit).setError(
                        translationModel.insertValidField
                    )
                }
            } else if (type == 0) {
                if (!findViewById<TajawalRegularEditText>(R.id.keyword_edit).text.isNullOrEmpty()) {
                    // Both the label text and addressInfo must be present. A label that holds text
                    // while addressInfo is null still fails, and the error is placed on the label.
                    if (!findViewById<TajawalRegularTextView>(R.id.txt_receiving_location_new_task).text.isNullOrEmpty()
                        && addressInfo != null
                    ) {
                        // Only emptiness is checked here. The distance goes to the server as the
                        // raw text, so typing "5" sends the string "5".
                        if (!findViewById<TajawalRegularEditText>(R.id.distance_edit).text.isNullOrEmpty()) {
                            baseShowProgressBar()

                            WebServiceTasker.getInstance(this)
                                .updateTaskAlert(
                                    alert!!.id,
                                    type,
                                    findViewById<TajawalRegularEditText>(R.id.keyword_edit).text.toString(),
                                    addressInfo,
                                    findViewById<TajawalRegularEditText>(R.id.distance_edit).text.toString(),
                                    addTaskAlertCallback
                                )
                        } else {
                            findViewById<TajawalRegularEditText>(R.id.distance_edit).setError(
                                translationModel.insertValidField
                            )

                        }
                    } else {
                        findViewById<TajawalRegularTextView>(
                            R.id.txt_receiving_location_new_task
                        ).setError(
                            translationModel.insertValidField
                        )
                    }
                } else {
                    findViewById<TajawalRegularEditText>(R.id.keyword_edit).setError(
                        translationModel.insertValidField
                    )
                }
            }
        } else {
            // Add mode repeats the same checks as edit mode but has no alert id to send.
            if (type == 1) {
                if (!findViewById<TajawalRegularEditText>(R.id.keyword_edit).text.isNullOrEmpty()) {
                    baseShowProgressBar()
                    WebServiceTasker.getInstance(this)
                        .addTaskAlert(
                            type,
                            findViewById<TajawalRegularEditText>(R.id.keyword_edit).text.toString(),
                            null,
                            null,
                            addTaskAlertCallback
                        )
                } else {
                    findViewById<TajawalRegularEditText>(R.id.keyword_edit).setError(
                        translationModel.insertValidField
                    )
                }
            } else if (type == 0) {
                if (!findViewById<TajawalRegularEditText>(R.id.keyword_edit).text.isNullOrEmpty()) {
                    if (!findViewById<TajawalRegularTextView>(R.id.txt_receiving_location_new_task).text.isNullOrEmpty()
                        && addressInfo != null
                    ) {
                        if (!findViewById<TajawalRegularEditText>(R.id.distance_edit).text.isNullOrEmpty()) {
                            baseShowProgressBar()
                            WebServiceTasker.getInstance(this)
                                .addTaskAlert(
                                    type,
                                    findViewById<TajawalRegularEditText>(R.id.keyword_edit).text.toString(),
                                    addressInfo,
                                    findViewById<TajawalRegularEditText>(R.id.distance_edit).text.toString(),
                                    addTaskAlertCallback
                                )
                        } else {
                            findViewById<TajawalRegularEditText>(R.id.distance_edit).setError(
                                translationModel.insertValidField
                            )

                        }
                    } else {
                        findViewById<TajawalRegularTextView>(
                            R.id.txt_receiving_location_new_task
                        ).setError(
                            translationModel.insertValidField
                        )
                    }
                } else {
                    findViewById<TajawalRegularEditText>(R.id.keyword_edit).setError(
                        translationModel.insertValidField
                    )
                }
            }
        }
    }

    /**
     * Only the coarse permission is tested. If it is granted, the location is read at once.
     * Otherwise the request result arrives in onRequestPermissionsResult under request code 1.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            getUserLocation()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1
            )
        }
    }

    /**
     * Request code 1 here belongs to the permission callback. It does not clash with the
     * autocomplete code 1, because the two arrive through different methods.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        //handle location permission result
        if (requestCode == 1) {
            // Only the first entry decides the outcome. Declining leaves no stored location and
            // shows no message.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getUserLocation()
                }
            }

        }
    }

    /**
     * Returns early unless the fine or coarse permission is held. lastLocation can be null when
     * the device has no recent fix, and then nothing is stored. The saved LatLng is the value
     * onCreate reads back through getUserLatlng.
     */
    private fun getUserLocation() {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // no location permission granted
            return
        }
        fusedLocationProviderClient.lastLocation
            .addOnSuccessListener(this, OnSuccessListener<Location> { location ->
                if (location != null) {
                    val gps = LatLng(location.latitude, location.longitude)

                    PreferencesUtility.getInstance().setUserLatlng(this, gps)
                }
            })
    }

    /**
     * Request code 1 is the autocomplete result. RESULT_CANCELED, such as the user dismissing the
     * overlay, falls through both branches and changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) { // place autocomplete result
            if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
                val place = Autocomplete.getPlaceFromIntent(data)
                // The AddressInfo object is created only when none exists, and otherwise updated
                // in place. In edit mode this is the alert's own address object, because onCreate
                // assigned that same reference.
                if (addressInfo == null) {
                    addressInfo = AddressInfo()
                }
                // Coordinates are stored as strings produced by Double.toString, so a latitude of
                // 12.5 becomes "12.5".
                addressInfo!!.latitude = place.latLng?.latitude.toString()
                addressInfo!!.longitude = place.latLng?.longitude.toString()
                addressInfo!!.place = place.name
                // Showing the place name on the label also satisfies the label check in
                // validateInputs.
                findViewById<TajawalRegularTextView>(R.id.txt_receiving_location_new_task).setText(
                    place.name
                )
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR && data != null) {
                // The Places error status message is shown briefly. addressInfo and the label keep
                // whatever they held before.
                val status = Autocomplete.getStatusFromIntent(data)
                Toast.makeText(this, status.statusMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }


}
