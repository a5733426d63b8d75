/*
 * Shows a task's pickup and delivery addresses as two markers on a Google Map and frames the
 * camera to fit both. In tracking mode it also shows the accepted tasker's profile and a chat
 * button, and follows the tasker's live position from the Firebase Realtime Database, updating a
 * moving marker and two distance labels. onCreate reads the intent extras into taskInfo and
 * isTracking and fills the header, then asks for the map; onMapReady runs later and reads those
 * fields. The database listener is kept in fields so that onDestroy can detach it.
 */
package com.quatano.matloob.ui.task

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.quatano.matloob.R
import com.quatano.matloob.data.model.TasksInformation
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.kotlinextensions.getAcceptedOffre
import com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.MapUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlinx.android.synthetic.main.activity_map.*

class MapActivity : BaseActivity(), OnMapReadyCallback {
    // Task passed in the intent under the key "info"; null when the extra is absent, and every
    // later use goes through safe calls.
    var taskInfo: TasksInformation? = null
    var googleMap: GoogleMap? = null
    var isTracking = false
    // Tasker marker, created on the first position update and only moved after that, so the map
    // holds at most one.
    var delvMarker: Marker? = null
    // Reference and listener are kept as a pair so onDestroy can remove exactly the listener that
    // was attached.
    private var trackingRef: DatabaseReference? = null
    private var trackingListener: ValueEventListener? = null
    private val database: DatabaseReference = FirebaseDatabase.getInstance().getReferenceFromUrl("https://app-db.example/")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        taskInfo = intent.extras?.get("info") as TasksInformation?
        isTracking = intent.extras?.getBoolean("isTracking") ?: false
        if (isTracking) {
            chat_btn?.text = translationModel.chat
            // Takes the offer whose status is "2" as the accepted one, whose user fills the
            // profile header.
            val offer = taskInfo?.offres?.first { it.status == "2" }
            if (offer?.user != null) {
                if (offer.user?.picture != null) {
                    val displayUrl = StringUtility.getInstance().getCompleteUriFromPicPath(offer.user?.picture?.path)
                    img_user_profile?.setImageURI(displayUrl)
                } else
                    img_user_profile?.setImageResource(R.drawable.icon_placeholder)
                general_txt_user_name?.setTextColor(getColor(R.color.white))
                general_txt_user_rate_review?.setTextColor(getColor(R.color.white))
                general_txt_user_completion_rate?.visibility = View.GONE
                general_txt_user_name?.text = StringUtility.getInstance().concatUserName(offer.user?.firstName, offer.user?.lastName)
                // A missing tasker rating is shown as 0.
                StringUtility.getInstance().setRateView(offer.user?.ratingAsTasker?.toFloat()
                        ?: 0f, this, general_txt_user_rate_review, general_rating_user
                        , translationModel.profileNew)

                // The completion rate is scaled to a percentage and truncated, for example 0.857
                // becomes 85.
                StringUtility.getInstance().setTextCompletionRate(general_txt_user_completion_rate, this, (offer.user?.completionRateTasker!!
                        * 100).toInt(), translationModel)
            }
            chat_btn.setOnClickListener {
                val openDiscussionActivity = Intent(this, DiscussionDetailsActivity::class.java)
                // The receiving screen reads the discussion id under this exact key string.
                openDiscussionActivity.putExtra("key discussionID", taskInfo?.discussions?.id)
                startActivity(openDiscussionActivity)
            }
            start_point_txt?.text = translationModel.startPoint
            receive_address_txt?.text = translationModel.receivingAddress
            delivery_address_txt?.text = translationModel.deliveryAddress
            info_layout?.visibility = View.VISIBLE
        } else {
            info_layout?.visibility = View.GONE
        }

        setToolbarInfoFromActivity(ToolbarInformations(R.id.btn_back_simple_toolbar))
        setToolbarInfoFromActivity(ToolbarInformations(R.id.txt_title_simple_toolbar, taskInfo?.title))

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment
        // onMapReady is called later, so taskInfo and isTracking are already set when it reads
        // them.
        mapFragment.getMapAsync(this)
        // For Arabic the back arrow is turned 180 degrees so it points the right way in a
        // right-to-left layout.
        if (LanguageUtility.getInstance().getCurrentLanguage().equals("ar", true)) {
            btn_back_simple_toolbar.rotation = 180f
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        // Markers, camera and tracking are only set up after the map reports it has finished
        // loading.
        googleMap?.setOnMapLoadedCallback {

            val marker1 = googleMap.addMarker(MarkerOptions()
                    .position(MapUtility.getInstance().getLatLngFromString(taskInfo?.addressInfo?.latitude, taskInfo?.addressInfo?.longitude))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_green_50))
                    .title(translationModel.receivingAddress))
            val marker2 = googleMap.addMarker(MarkerOptions()
                    .position(MapUtility.getInstance().getLatLngFromString(taskInfo?.deliveryAddress?.latitude, taskInfo?.deliveryAddress?.longitude))
                    .icon(bitmapDescriptorFromVector(this, if (isTracking) R.drawable.ic_home
                    else R.drawable.marker_red))
                    .title(translationModel.deliveryAddress))

            // The bounds cover only the two address markers; the camera fits them into the full
            // screen width by 250 pixels of height, with 50 pixels of padding.
            var builder = LatLngBounds.Builder()
            builder = builder.include(marker1.position)
            builder = builder.include(marker2.position)
            val bounds = builder.build()

            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, size.x, 250, 50))

            if (isTracking) {
                // Follows the tasker's live position stored under Tasks/<task id>
                val userRef = database.child("Tasks")
                trackingRef = userRef.child(taskInfo?.id.toString())
                // addValueEventListener returns the listener it was given, so it can be stored
                // here and removed later.
                trackingListener = trackingRef?.addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // Both lat and lng must be present and non-null, otherwise the snapshot is
                        // ignored and the marker and labels keep their last values.
                        if (dataSnapshot.hasChild("lat") && dataSnapshot.child("lat").value != null &&
                                dataSnapshot.hasChild("lng") && dataSnapshot.child("lng").value != null) {
                            val latLng = MapUtility.getInstance().getLatLngFromString(dataSnapshot.child("lat").value.toString(), dataSnapshot.child("lng").value.toString())
                            val locationA = Location("locationA")

                            // If the position cannot be parsed, the coordinates fall back to 0.0.
                            locationA.latitude = (latLng?.latitude ?: 0.0)
                            locationA.longitude = (latLng?.longitude ?: 0.0)

                            val locationB = Location("locationB")

                            locationB.latitude = (taskInfo?.addressInfo?.latitude?.toDouble() ?: 0.0)
                            locationB.longitude = (taskInfo?.addressInfo?.longitude?.toDouble() ?: 0.0)

                            val locationC = Location("locationC")

                            locationC.latitude = (taskInfo?.deliveryAddress?.latitude?.toDouble() ?: 0.0)
                            locationC.longitude = (taskInfo?.deliveryAddress?.longitude?.toDouble() ?: 0.0)


                            // Distance from the tasker to the pickup address, in metres; once the
                            // task has any invoice it is forced to 0, so the pickup label reads
                            // "0.0 km".
                            val distanse = if (taskInfo?.invoices != null && taskInfo?.invoices!!.isNotEmpty()) 0.0 else locationA.distanceTo(locationB).toDouble()

                            // Distance from the tasker to the delivery address, always computed.
                            val distanse2 = locationA.distanceTo(locationC).toDouble()

                            if (distanse != 0.0 && distanse % 1000 != 0.0) {
                                // Example: 1234.5 m becomes 1.2345, which the "#.##" pattern
                                // formats as "1.23 km"; the English locale keeps a dot as the
                                // decimal separator.
                                val total = distanse / 1000
                                val decimalFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
                                decimalFormat.applyPattern("#.##")
                                distance1?.text = StringUtility.getInstance().convertToEnglishDigits(decimalFormat.format(total) + " " + translationModel.km)
                            } else if (distanse != 0.0)
                                distance1?.text = StringUtility.getInstance().convertToEnglishDigits(distanse.toString() + " m")
                            else
                                distance1?.text = "0.0" + " " + translationModel.km

                            // Same formatting as above for the delivery distance, but a distance
                            // of 0 leaves the label unchanged.
                            if (distanse2 != 0.0 && distanse2 % 1000 != 0.0) {
                                val total = distanse2 / 1000
                                val decimalFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
                                decimalFormat.applyPattern("#.##")
                                distance2?.text = StringUtility.getInstance().convertToEnglishDigits(decimalFormat.format(total) + " " + translationModel.km)
                            } else if (distanse2 != 0.0)
                                distance2?.text = StringUtility.getInstance().convertToEnglishDigits(distanse2.toString() + " m")
                            // The first update creates the tasker marker from the "matloob4"
                            // drawable scaled to 60 by 60; each later update only moves it.
                            if (delvMarker == null) {
                                delvMarker = googleMap.addMarker(MarkerOptions().position(latLng)
                                        .icon(resizeMapIcons("matloob4", 60, 60)))
                                // The marker is titled "you" only when the signed-in user is the
                                // accepted tasker of this task.
                                if (isMeTaskerInCurrentTask()) {
                                    delvMarker?.title = translationModel.you
                                } else {
                                    delvMarker?.title = ""
                                }
                            } else
                                delvMarker?.position = latLng

                        }
                    }

                    // Cancellation is ignored; the map keeps showing the last known position.
                    override fun onCancelled(databaseError: DatabaseError) {

                    }
                })
            } else {
                // Without tracking, the map instead offers zoom controls and a button to centre on
                // the device's own position.
                googleMap.uiSettings.isZoomControlsEnabled = true
                googleMap.uiSettings.isMyLocationButtonEnabled = true
                // show the own location only when a location permission is granted

                if (ActivityCompat.checkSelfPermission(this,
                                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(this,
                                android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // The my-location layer is enabled only after one of the two location
                    // permissions is confirmed; the SuppressLint above covers this call.
                    googleMap.isMyLocationEnabled = true
                }

            }
        }
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy so that no further updates reach this
        // destroyed activity.
        trackingListener?.let { trackingRef?.removeEventListener(it) }
        trackingListener = null
        super.onDestroy()
    }

    // Returns true only when the first accepted offer's user id equals the stored user's id; a
    // missing task, missing offers, missing stored user or no accepted offer all give false.
    internal fun isMeTaskerInCurrentTask(): Boolean {
        val task = taskInfo ?: return false
        val offres = task.offres ?: return false

        val user = PreferencesUtility.getInstance().userModel ?: return false
        val curtOffre = offres.getAcceptedOffre()
        if (curtOffre.isNotEmpty() && curtOffre[0]?.user != null && curtOffre[0]?.user?.id == user.id)
            return true
        return false
    }

    // Draws the drawable into a 60 by 60 ARGB bitmap for use as a marker icon; the bounds must be
    // set first because the drawable paints only inside them. Returns null if the resource cannot
    // be loaded.
    private fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor? {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)

        if (vectorDrawable != null) {
            vectorDrawable.setBounds(0, 0, 60, 60);
            val bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
        return null
    }

    // Returns false at the first invoice whose status is below 3. It returns true when every
    // invoice is at 3 or above, when there are no invoices, or when taskInfo is null.
    fun isInvoicesPayed(): Boolean {
        taskInfo?.invoices?.forEach {
            if (it.status < 3) {
                return false
            }
        }
        return true

    }

    // Finds the drawable by name at run time, then scales it to the requested size with filtering
    // turned off.
    fun resizeMapIcons(iconName: String, width: Int, height: Int): BitmapDescriptor {
        val imageBitmap = BitmapFactory.decodeResource(resources, resources.getIdentifier(iconName, "drawable", packageName))
        val resizedBitmap = Bitmap.createScaledBitmap(imageBitmap, width, height, false)
        return BitmapDescriptorFactory.fromBitmap(resizedBitmap)
    }
}
