package view

/**
 * A detail screen its data source reports to: the loading state while data is fetched, and when
 * the view and the temperature data are ready. Each screen overrides the reports it shows.
 */
interface IBaseView {
    fun showLoading() {}

    fun hideLoading() {}

    fun onViewReady() {}

    fun onTempReady() {}
}
