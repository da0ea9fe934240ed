package ui

/** A screen that shows a loading state while its data is fetched. */
interface IBaseView {
    fun showLoading()

    fun hideLoading()
}
