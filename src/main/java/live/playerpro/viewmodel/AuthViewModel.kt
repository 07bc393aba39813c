package live.playerpro.viewmodel

object AuthViewModel {
    // Ads show unless the user has paid; nothing in the app takes a payment.
    var showAds = true
}
