package com.elmetor.vpn.model

/**
 * The backend's settings object, kept whole by name.
 */
class ItemSettings : HashMap<String, Any>()
