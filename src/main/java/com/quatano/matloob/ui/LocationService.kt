/*
 * Runs a foreground service that requests high-accuracy fused location updates every 3 seconds, at
 * most once per second. On each fix it saves the position in preferences and writes lat and lng
 * under Tasks/<id> in Firebase for every id in MatloobApplication.tasksIds. onCreate builds the
 * request and client, onStartCommand posts the foreground notification before starting updates,
 * and onDestroy unregisters the callback. The callback is assigned in init, before onCreate runs,
 * so it exists for both registration and removal. START_NOT_STICKY means the system does not
 * recreate the service after killing it.
 */
package com.quatano.matloob.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.quatano.matloob.MatloobApplication
import com.quatano.matloob.ui.activities.MainActivity
import com.quatano.matloob.utils.utilities.PreferencesUtility

class LocationService : Service() {
    private var locationRequest: LocationRequest? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Resolved once per service instance, when the object is constructed, and shared by every
     * location callback.
     */
    private val database = FirebaseDatabase.getInstance().getReferenceFromUrl("https://app-db.example/")
    /**
     * 3000 ms is the normal update interval, while fastestInterval below caps delivery at once per
     * 1000 ms.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS = 3000.toLong()
    override fun onCreate() {
        super.onCreate()
        initData()
    }

    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification is posted first, so the service enters the foreground before location
        // work begins.
        prepareForegroundNotification()
        startLocationUpdates()
        return START_NOT_STICKY
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Returns quietly when neither fine nor coarse permission is granted. The service then
        // stays in the foreground but receives no fixes.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return;
        }
        mFusedLocationClient?.requestLocationUpdates(
            locationRequest,
            locationCallback, Looper.myLooper()
        )
    }

    private fun initData() {

        locationRequest = LocationRequest.create()
        locationRequest?.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS)
        locationRequest?.fastestInterval = 1000.toLong()
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this@LocationService)
    }



    /**
     * Declared before the init block that assigns it, so the assignment follows the
     * property-initialization order.
     */
    private lateinit var locationCallback: LocationCallback

    init {
        // Stores each new location and pushes it to every tracked task in the database
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Only the most recent fix in the batch is used.
                val location = locationResult.lastLocation
                var geoLocation = LatLng(location.latitude, location.longitude)
                PreferencesUtility.getInstance()!!.setUserLatlng(this@LocationService, geoLocation)
                // When tasksIds is empty, only the preferences copy is updated. Each task id gets
                // its own lat and lng children, and the log line runs once per task.
                for (taskId in MatloobApplication.tasksIds) {
                    database.child("Tasks").child(taskId.toString()).child("lat")
                        .setValue(location.latitude)
                    database.child("Tasks").child(taskId.toString()).child("lng")
                        .setValue(location.longitude)
                    Log.d("LastLocation","---currentLocation "+location?.latitude + "  " + location?.longitude)
                }
            }
        }

    }

    private fun prepareForegroundNotification() {

        // Channels exist only from API 26, and the builder below must use this same "Location
        // channel" id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Location Service Channel"
            val channel = NotificationChannel("Location channel", name, NotificationManager.IMPORTANCE_NONE)
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }

        val notificationIntent = Intent(this, MainActivity::class.java)
        // Tapping the notification opens MainActivity. The immutable flag is required when
        // targeting Android 12 and above.
        val pendingIntent = PendingIntent.getActivity(this, 123123, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(this, "Location channel")
            .setContentIntent(pendingIntent).build()

        // The notification id must not be 0 for startForeground.
        startForeground(123, notification)
    }

    override fun onDestroy() {
        // Unregisters the callback so that no location writes reach Firebase after the service is
        // destroyed.
        mFusedLocationClient?.removeLocationUpdates(locationCallback)
        super.onDestroy()

    }


}
