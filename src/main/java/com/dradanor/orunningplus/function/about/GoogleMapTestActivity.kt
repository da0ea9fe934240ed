package com.dradanor.orunningplus.function.about

import android.os.RemoteException
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.internal.maps.t_2
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoogleMapTestBinding
import i5.d
import kotlinx.coroutines.d0_2
import com.google.android.gms.common.internal.Preconditions

class GoogleMapTestActivity : BaseActivity<ActivityGoogleMapTestBinding>(), OnMapReadyCallback {

    lateinit var mMap: GoogleMap
    override fun getLayoutId(): Int = LayoutIds.activity_google_map_test

    override fun initView() {
        initToolbar(mBind.a, "Google Map Test", true)
        val mapFragment =
            supportFragmentManager.findFragmentById(ViewIds.map) as SupportMapFragment
        mapFragment.x(this)
    }

    override fun initData() {

    }

    override fun onMapReady(map: GoogleMap) {
        // mMap is lateinit and assigned only here, so reading it before this runs throws.
        mMap = map
        val latLng = LatLng(113.93798, 22.546512)
        val update: ja.c
        try {
            // Builds the camera update that moves the map to latLng
            val delegate = d0_2.e
            Preconditions.checkNotNull(delegate, "CameraUpdateFactory is not initialized")
            val data = delegate.G()
            t_2.b(data, latLng)
            val reply = delegate.F(data, 8)
            val wrapper = d.I(reply.readStrongBinder())
            // The binder is read before recycle(), because reply must not be used afterwards.
            reply.recycle()
            update = ja.c(wrapper)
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
