/*
 * Hosts a map fragment under a titled toolbar and centers it on a fixed coordinate. initView finds
 * the SupportMapFragment and registers this activity with getMapAsync. The library later calls
 * onMapReady, which stores the map and moves the camera without animation.
 */
package com.dradanor.orunningplus.function.about

import android.os.RemoteException
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoogleMapTestBinding

class GoogleMapTestActivity : BaseActivity<ActivityGoogleMapTestBinding>(), OnMapReadyCallback {

    /**
     * Set only in onMapReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mMap: GoogleMap
    override fun getLayoutId(): Int = LayoutIds.activity_google_map_test

    override fun initView() {
        initToolbar(mBind.a, "Google Map Test", true)
        // The cast throws if the layout has no SupportMapFragment under ViewIds.map.
        val mapFragment =
            supportFragmentManager.findFragmentById(ViewIds.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun initData() {

    }

    override fun onMapReady(map: GoogleMap) {
        mMap = map
        val latLng = LatLng(113.93798, 22.546512)
        val update: com.google.android.gms.maps.CameraUpdate
        try {
            // Builds the camera update that moves the map to latLng
            update = CameraUpdateFactory.newLatLng(latLng)
        } catch (e: RemoteException) {
            // Rethrows the error as the maps library's unchecked RuntimeRemoteException, so
            // onMapReady stops before moveCamera.
            throw RuntimeRemoteException(e)
        }
        mMap.moveCamera(update)

    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {

    }
}
