package app.ui

/**
 * True when the app's signing certificate is one the config allows (any, when it lists none) and,
 * when the config requires it, the app was installed from the Amazon Appstore.
 */
fun isGenuineApp(config: RemoteConfig): Boolean =
    (config.appSignatures.isEmpty() || AppInfo.signatureHash in config.appSignatures) &&
        (!config.requireAmazon || AppInfo.installer == "com.amazon.venezia")
