package com.garnovex.app.component.device.setting.template.database

/**
 * One CORS server of the server list: its name, host and port.
 */
data class ServerInfoBean(
    var serverName: String = "",
    var serverIp: String = "",
    var serverPort: String = ""
)
