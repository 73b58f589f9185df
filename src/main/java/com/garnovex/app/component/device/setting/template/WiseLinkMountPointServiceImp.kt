/*
 * Fetches a caster's mount-point list over a plain TCP socket. requestRefresh connects to the host
 * and port passed as its first two arguments, starts a SocketSessionThread and sends the request
 * text built by getSendCommand. Received chunks pile up in sf until the end-of-table marker shows
 * up. Then parseMountPoint refills mountPointList and the callback gets (true, -1). An exception
 * during setup reports (false, 0) and ends the session. mountPointList is shared by mountPoints,
 * getMountPoints and the parser, so readers see the same list cleared and refilled in place.
 */
package com.garnovex.app.component.device.setting.template

import com.garnovex.app.component.decoder.DecoderManage
import com.garnovex.app.component.device.GnssDeviceUtils
import com.garnovex.app.component.device.setting.template.utils.SocketSessionThread
import com.garnovex.device.imp.gnss.data.Nmea0183Data
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Locale

class WiseLinkMountPointServiceImp(private var callback: (Boolean,Int) -> Unit) {
    private var mSocket: Socket? = null
    private var isClose: Boolean = false
    private var sf: StringBuffer = StringBuffer()
    private var session: SocketSessionThread? = null
    private val mountPointList = ArrayList<WiseLinkDataItem>()
    val mountPoints: List<WiseLinkDataItem>
        get() = mountPointList

    fun requestRefresh(vararg params: String) {
        try {
            // A fresh buffer for each request keeps text from an earlier fetch out of the marker
            // check and the parse.
            sf = StringBuffer()
            mSocket = Socket()
            // params must hold at least host and port; a missing or non-numeric port throws here
            // and lands in the catch below.
            mSocket!!.connect(InetSocketAddress(params[0], Integer.parseInt(params[1])))
            session = SocketSessionThread(mSocket!!)
            session!!.registerEvent(object : SocketSessionThread.SessionEvent {
                override fun onMessage(context: SocketSessionThread?, bytes: ByteArray?, len: Int) {
                    val str = String(bytes!!, 0, len)
                    sf.append(str)
                    // Chunks pile up in sf, and parsing starts once the accumulated buffer holds
                    // ENDSOURCETABLE. After that the session is told to exit.
                    if (sf.indexOf("ENDSOURCETABLE") >= 0) {
                        parseMountPoint(sf)
                        callback?.invoke(true,-1)
                        context?.exit()
                    }
                }

                override fun onExit(sessionThread: SocketSessionThread?) {

                }
            })
            session!!.start()
            session!!.send(getSendCommand())

        } catch (ex: Exception) {
            callback?.invoke(false,0)
            disConnect()
            ex.printStackTrace()
        }
    }

    private fun parseMountPoint(sf: StringBuffer) {
        mountPointList.clear()
        // Splitting on "STR;" leaves the header text before the first record at index 0, which is
        // skipped. In each record, field 0 is the mount point and fields 1 and 6 fill ipAndPort
        // and distance, e.g. "STR;A;h:1;x;x;x;x;9;" gives ("A", "h:1", "9").
        val list = sf.split("STR;")
        list.forEachIndexed { index, str ->
            if (index > 0) {
                val values = str.split(";")
                // Only the first record with a given mount-point name is kept; later ones with the
                // same name are dropped.
                val result = mountPointList.filter { it.mountPoint == values[0] }
                if (result.isEmpty()) {
                    mountPointList.add(WiseLinkDataItem(values[0], values[1], values[6]))
                }
            }

        }
    }

    data class WiseLinkDataItem(
        val mountPoint: String = "",
        val ipAndPort: String,
        val distance: String
    )

    /**
     * Every header line ends in CRLF, and the trailing empty lines end the header block.
     */
    private fun getSendCommand(): String {
        val stringBuffer: StringBuilder = StringBuilder()
        val httpV = "Ntrip-Version: Wiselink/1.0"

        val gaa = "GET / HTTP/1.1"
        stringBuffer.append(gaa + "\r\n")
        stringBuffer.append(httpV + "\r\n")

        //1.定位信息：数据格式：Position: GGA_La/GGA_Lo\r\n ，如：Position: 22.2/113.1

        val gnss = GnssDeviceUtils.getGnssWithDiffServices()

        /**
         * The position line uses the live NMEA latitude and longitude when such data is present,
         * otherwise fixed coordinates.
         */
        if (gnss != null && gnss.gnssData is Nmea0183Data) {
            val data = gnss.gnssData as Nmea0183Data
            val positionCmd = "Position: " + data.lat + "/" + data.lon + "\r\n"
            stringBuffer.append(positionCmd)
        }else {
            val positionCmd = "Position: " + " 23.5" + "/" + "113.5" + "\r\n"
            stringBuffer.append(positionCmd)
        }

        val hostCmd = String.format(Locale.ENGLISH,"Host: %s\r\n","caster.example")
        stringBuffer.append(hostCmd)

        val sn =  DecoderManage.getInstance().sn


        /**
         * The device serial number from DecoderManage is appended to the User-Agent version text.
         */
        val userAgent = "User-Agent: NTRIP 1.0.$sn\r\n"
        stringBuffer.append(userAgent)
        val accept = "Accept: */*"
        stringBuffer.append("$accept\r\n")

        //2.用户认证信息：将“用户名:密码”格式化为base64编码，数据格式：Authorization: Basic <base64>


        val authorization = "YOUR_BASE64_CREDENTIALS"
        val auth = "Authorization: Basic $authorization\r\n"
        stringBuffer.append(auth)


        stringBuffer.append("Connection: close\r\n")
        stringBuffer.append("\r\n\r\n")
        return stringBuffer.toString()
    }

    fun getMountPoints(): ArrayList<WiseLinkDataItem> {
        return mountPointList
    }

    /**
     * Does nothing when requestRefresh never created a session.
     */
    private fun disConnect() {
        session?.exit()
    }

    public fun destory() {
        disConnect()
        isClose = true;
    }
}
