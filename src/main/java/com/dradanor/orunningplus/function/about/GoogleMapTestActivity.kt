package com.dradanor.orunningplus.function.about

import android.os.RemoteException
import android.view.View
import b6.c
import b6.e_2
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoogleMapTestBinding
import com.google.android.gms.maps.CameraUpdateFactory

class GoogleMapTestActivity : BaseActivity<ActivityGoogleMapTestBinding>(), e_2 {

    lateinit var mMap: c
    override fun getLayoutId(): Int = LayoutIds.activity_google_map_test

    override fun initView() {
        initToolbar(mBind.a, "Google Map Test", true)
        val mapFragment =
            supportFragmentManager.findFragmentById(ViewIds.map) as SupportMapFragment
        mapFragment.x(this)
    }

    override fun initData() {

    }

    override fun b(map: c) {
        // mMap is lateinit and assigned only here, so reading it before this runs throws.
        mMap = map
        val latLng = LatLng(113.93798, 22.546512)
        val update: com.google.android.gms.maps.CameraUpdate
        try {
            // Builds the camera update that moves the map to latLng
            update = CameraUpdateFactory.newLatLng(latLng)
        } catch (e: RemoteException) {
            // This catch always throws, which is what lets update count as assigned when it is
            // read below.
            throw RuntimeRemoteException(e)
        }
        mMap.f(update)

    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {

    }
}
