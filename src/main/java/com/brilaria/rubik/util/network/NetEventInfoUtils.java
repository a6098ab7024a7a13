/*
 * Collects a snapshot of the device's network state into a NetBaseBean and hands it to a callback.
 * fetchNetInfo is the entry point: it serves a cached bean for three minutes and drops calls made
 * within 15 seconds of the last accepted fetch. Otherwise, on an RxJava io thread, it reads
 * availability, transport, mobile generation, signal level, IP list and DHCP server, then measures
 * TCP connect time through probeTcpLatency and ping latency through parsePingResult. The instance
 * fields netInfo, hasCache, lastFetchTime and signalLevel are shared between calls, the background
 * task and MyPhoneStateListener, which supplies signal strength below API 28.
 */
package com.brilaria.rubik.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.NetBaseBean;
import com.brilaria.common.common_config.CommonConfig;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.SystemUtils;

import io.reactivex.Observer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取网络事件的info信息
 * 可获取网络类型、类型组、信号值、wifi-ip,dhcpServer
 */
public class NetEventInfoUtils {
    public static NetEventInfoUtils instance;
    /**
     * Last ASU value written by MyPhoneStateListener; fetchNetInfo copies it into the bean only
     * below API 28, where that listener is registered, and it stays 0 until the first signal
     * callback.
     */
    public int signalLevel;
    /**
     * Time in ms of the last accepted fetch; it drives both the 3-minute cache expiry and the
     * 15-second throttle, and is set back to 0 after a failed probe so the next call is not
     * throttled.
     */
    public long lastFetchTime;
    /**
     * Set to true only when a probe reaches its end without an exception; while false, netInfo is
     * never served from cache.
     */
    public boolean hasCache;
    /**
     * Bean being filled or last filled; it is assigned at the start of each probe so the signal
     * listener can update sg on it while the probe is still running.
     */
    public NetBaseBean netInfo;
    /**
     * Obtained lazily, either when the listener is registered below API 28 or when the signal is
     * read directly on API 28 and above.
     */
    public TelephonyManager telephonyManager;
    /**
     * Created and registered at most once, under the class lock in fetchNetInfo.
     */
    public MyPhoneStateListener phoneStateListener;
    /**
     * 计算信号强度
     */
    public static int getSignalAsuLevel(SignalStrength signalStrength) {
        // A null SignalStrength yields 0, as does an empty or null cell list on API 29 and above.
        if (signalStrength == null) {
            return 0;
        }
        // From API 29 the ASU level of the first CellSignalStrength is used; earlier releases
        // return the GSM signal strength instead.
        if (Build.VERSION.SDK_INT >= 29) {
            List<CellSignalStrength> cellSignalStrengths = signalStrength.getCellSignalStrengths();
            if (cellSignalStrengths != null && cellSignalStrengths.size() > 0) {
                CellSignalStrength cellSignalStrength = cellSignalStrengths.get(0);
                int asuLevel = cellSignalStrength.getAsuLevel();
                cellSignalStrength.getLevel();
                return asuLevel;
            }
        } else {
            return signalStrength.getGsmSignalStrength();
        }
        return 0;
    }
    /**
     * ping网络延迟,用于解析ping命令
     */
    public static NetBaseBean.PingBean parsePingResult(NetBaseBean netInfo,String pingMeg){
        //    --- 127.0.0.1 ping statistics ---
        //    1 packets transmitted, 1 packets received, 0% packet loss
        //    round-trip min/avg/max/stddev = 0.010/0.014/0.022/0.000 ms
        if(TextUtils.isEmpty(pingMeg))return null;
        // The bean is required because PingBean is an inner class created through netInfo.new.
        if(netInfo==null)return null;
        NetBaseBean.PingBean pingBean = netInfo.new PingBean();
        // Removing all spaces and newlines joins the summary lines, so markers are matched in
        // squeezed form, such as "0%packetloss" and "min/avg/max/mdev".
        pingMeg = pingMeg.replace(" ","");
        pingMeg = pingMeg.replace("\n","");
        String[] split = pingMeg.split(",");
        // Output without any comma is treated as an error: er gets the text from "result:" onward
        // when that tag occurs, otherwise the whole squeezed message.
        if(split.length<=1){
            //2.没有丢包率和延时等
            int resultTag = pingMeg.indexOf("result:");
            if(resultTag>=0){
                pingBean.er = pingMeg.substring(resultTag);
            }else {
                pingBean.er = pingMeg;
            }
        }else {
            //1.有丢包率和延时等
            for (int i=0; i<split.length;i++){
                String newString = split[i];
                // Loss is the text before the marker, so "0%packetloss" gives ls = "0"; this check
                // runs first, so a segment holding both markers is read only for loss.
                if(newString.contains("%packetloss")){
                    //获取丢包率
                    String substring = newString.substring(0,newString.indexOf("%packetloss"));
                    pingBean.ls = substring;
                    continue;
                }else if (newString.contains("min/avg/max/mdev")){
                    //获取连接延时
                    String substring = newString.substring(newString.indexOf("=")+1);
                    substring = substring.replace("ms_","");
                    String[] segments = substring.split("/");
                    if(segments.length>0){
                        for (int j=0;j<segments.length;j++){
                            String s = segments[j];
                            s = s.replace("ms","");
                            if(j==0){
                                pingBean.min = s;
                            }else if(j==1){
                                pingBean.avg = s;
                            }else if(j==2){
                                pingBean.max = s;
                            }else if(j==3){
                                pingBean.mdv = s;
                            }
                        }
                    }
                    continue;
                }
                // Only the last segment, when it matched neither marker, is read as total time:
                // "time0ms" gives tm = "0", while an empty or non-numeric remainder stores the
                // whole squeezed message in er.
                if(i==split.length-1){
                    String s = split[i].replace("time","").replace("ms","");
                    if(TextUtils.isEmpty(s)){
                        pingBean.er = pingMeg;
                        continue;
                    }
                    if(FormatStringTools.isNumeric(s)){
                        //时间
                        pingBean.tm = s;
                    }else {
                        pingBean.er = pingMeg;
                    }
                }
            }
        }
        return pingBean;
    }
    //解析域名并测量tcp连接耗时
    public static JSONObject probeTcpLatency(int port,String host) {
        // Filled with "dns" (first resolved address or a marker text), "tcp" (connect time in ms,
        // or -1) and, when something failed, "tcp_er".
        JSONObject jsonObject = new JSONObject();
        // Stays -1 when resolution throws, the address list is empty, or the connect fails.
        long tcpPingResult = -1;
        InetAddress[] dns = null;
        String dnsString = "";
        String errorMsg = "";
        try {
            // If resolution throws, dns stays null and dnsString stays empty, so no connect is
            // tried and no "dns" key is written; only the exception text reaches tcp_er.
            dns = InetAddress.getAllByName(host);
            if (dns != null && dns.length > 0)
                dnsString = dns[0].getHostAddress();
            else
                dnsString = "dns is empty";
        }catch (Exception exception){
            errorMsg = exception.getLocalizedMessage();
        }
        //域名解析异常时不再尝试tcp连接
        if (dns != null) {
            try {
                if(TextUtils.isEmpty(dnsString)){
                    dnsString = "get dns empty";
                }
                if(dns.length > 0){
                    InetAddress dnsAddress = dns[0];
                    // The measured time covers only the connect, bounded by a 10-second timeout;
                    // the socket is closed in finally whether or not the connect succeeded.
                    long tcpStartTime = System.currentTimeMillis();
                    InetSocketAddress socketAddress = new InetSocketAddress(dnsAddress,port);
                    Socket socket = new Socket();
                    try {
                        socket.connect(socketAddress,10000);
                        tcpPingResult = System.currentTimeMillis()-tcpStartTime;
                    } finally {
                        try {
                            socket.close();
                        } catch (Exception ignored) {}
                    }
                }
            }catch (Exception e){
                // A resolution error, if any, keeps priority over the connect error in tcp_er.
                if(TextUtils.isEmpty(errorMsg))
                    errorMsg = e.getLocalizedMessage();
            }
        }
        try {
            if(!TextUtils.isEmpty(dnsString))
            jsonObject.put("dns",dnsString);
            jsonObject.put("tcp",String.valueOf(tcpPingResult));
            //如果tcp<0,就说明为异常状态,一定要报错.
            if(tcpPingResult==-1&&TextUtils.isEmpty(errorMsg))errorMsg="no catch";
            if(!TextUtils.isEmpty(errorMsg))
            jsonObject.put("tcp_er",errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    /**
     * 获取网络的返回信息
     */
    public void fetchNetInfo(final Context context, final CommonDataResultCallback callback){
        // A cached bean younger than 3 minutes (180000 ms) is returned synchronously on the
        // caller's thread; an older one is dropped and replaced by an empty bean before probing.
        if(hasCache && netInfo!=null){
            //网络3分钟过期,没有过期直接返回
            if (System.currentTimeMillis() - lastFetchTime < 3 * 60 * 1000) {
                callback.onDataResultSuccess(netInfo);
                return;
            }
            //缓存已过期,重置
            hasCache = false;
            netInfo = new NetBaseBean();
        }
        //距上次获取不足15秒,直接忽略本次
        if(System.currentTimeMillis()-lastFetchTime < 15*1000
        )return;
        // Stamped before the probe starts, so any call in the next 15 s is dropped by the check
        // above without a callback; a fetch at 100000 ms blocks calls until 115000 ms.
        lastFetchTime = System.currentTimeMillis();
        // Below API 28 signal comes from a listener; the null check is repeated inside the class
        // lock so two concurrent callers cannot register two listeners.
        if(phoneStateListener ==null
                && Build.VERSION.SDK_INT<28
        ){
            //加锁
            synchronized (NetEventInfoUtils.class){
                if(phoneStateListener ==null){
                    phoneStateListener = new MyPhoneStateListener();
                    //注册手机信号监听器
                    telephonyManager = (TelephonyManager)
                            context.getSystemService(Context.TELEPHONY_SERVICE);
                    telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                }

            }
        }
        // The probe runs in subscribe on an io thread, and trampoline delivers onNext on that same
        // thread, so for a fresh probe the callback runs off the caller's thread.
        new ObservableCreate<>(new ObservableOnSubscribe<NetBaseBean>() {
            @Override
            public void subscribe(ObservableEmitter<NetBaseBean> emitter) {
                NetBaseBean netInfo = new NetBaseBean();
                // Published immediately so MyPhoneStateListener can write sg into the bean while
                // it is being filled.
                NetEventInfoUtils.this.netInfo = netInfo;
                try{
                    netInfo.st = System.currentTimeMillis();
                    ConnectivityManager connectivityManager = (ConnectivityManager)
                            context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    //1. 根据network检测网络是否可用
                    boolean netValid = false;
                    if(activeNetworkInfo != null && activeNetworkInfo.isAvailable()){
                        netValid = true;
                    }
                    //2.判断是否有外网网络及类型、dhcpServer
                    boolean transport;
                    String dhcpServer = "";
                    StringBuilder ipBuilder = null;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 23 the active Network decides; with none, the callback is called
                    // directly with nv = 0 and msg "act=null" and nothing is emitted, so it fires
                    // once, hasCache stays false and the 15 s throttle still applies.
                    if(sdkInt>=23){
                        Network activeNetwork = connectivityManager.getActiveNetwork();
                        //如果为空,说明没网络(只解析有外网连接,而不是能跟内网)
                        if(activeNetwork==null){
                            netInfo.nv = 0;
                            netInfo.msg = "act=null";
                            callback.onDataResultSuccess(netInfo);
                            return;
                        }
                        //sdk>=28时视为网络可用
                        if(sdkInt>=28)netValid = true;
                        // Only below API 28 can this branch run, when an active Network exists but
                        // its NetworkInfo is not available; nv = 0 is reported with no message.
                        if(!netValid){
                            netInfo.nv = 0;
                            callback.onDataResultSuccess(netInfo);
                            return;
                        }
                        //通过networkCapabilities获取
                        NetworkCapabilities networkCapabilities =
                                connectivityManager.getNetworkCapabilities(activeNetwork);
                        //网络类型,只区分wifi与非wifi
                        transport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                        //返回详细网络信息
                        LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
                        // Addresses are joined with commas in list order; the DHCP server is read
                        // here only on API 30 and above, so below that it always stays empty at
                        // this point.
                        if(linkProperties!=null){
                            //拿到ip
                            List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
                            if(linkAddresses!=null && linkAddresses.size()>0){
                                ipBuilder = new StringBuilder();
                                for (int i=0;i<linkAddresses.size();i++){
                                    LinkAddress linkAddress = linkAddresses.get(i);
                                    InetAddress address = linkAddress.getAddress();
                                    String hostAddress = address.getHostAddress();
                                    if(i!=0){
                                        ipBuilder.append(",");
                                    }
                                    ipBuilder.append(hostAddress);
                                }
                            }
                            //获取dhcpServer
                            if(Build.VERSION.SDK_INT>=30){
                                Inet4Address dhcpServerAddress = linkProperties.getDhcpServerAddress();
                                if(dhcpServerAddress!=null){
                                    dhcpServer = dhcpServerAddress.getHostAddress();
                                }
                            }
                        }
                    }else {
                        //sdk<23时根据activeNetworkInfo判断
                        if(!netValid){
                            netInfo.nv = 0;
                            netInfo.msg = "act=null";
                            callback.onDataResultSuccess(netInfo);
                            return;
                        }
                        transport = activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
                    }

                    // From here the network counts as usable; nt is 1 for Wi-Fi and 2 otherwise.
                    netInfo.nv = 1;
                    //如果是wifi是无法判断网络组网的
                    if (transport) {
                        netInfo.nt = 1;
                    } else {
                        netInfo.nt = 2;
                        //移动网络的组网类型
                        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                        if(mobileInfo!=null){
                            int networkType = mobileInfo.getSubtype();
                            String type = "";
                            switch (networkType) {
                                case 1://TelephonyManager.NETWORK_TYPE_GPRS:
                                case 2://TelephonyManager.NETWORK_TYPE_EDGE:
                                case 4://TelephonyManager.NETWORK_TYPE_CDMA:
                                case 7://TelephonyManager.NETWORK_TYPE_1xRTT:
                                case 11://TelephonyManager.NETWORK_TYPE_IDEN:
                                    type = "2G";
                                    break;
                                case 3://TelephonyManager.NETWORK_TYPE_UMTS:
                                case 5://TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case 6://TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case 8://TelephonyManager.NETWORK_TYPE_HSDPA:
                                case 9://TelephonyManager.NETWORK_TYPE_HSUPA:
                                case 10://TelephonyManager.NETWORK_TYPE_HSPA:
                                case 12://TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case 14://TelephonyManager.NETWORK_TYPE_EHRPD:
                                case 15://TelephonyManager.NETWORK_TYPE_HSPAP:
                                    type = "3G";
                                    break;
                                case 13://TelephonyManager.NETWORK_TYPE_LTE:
                                    type = "4G";
                                    break;
                                default:
                                    type = networkType+ "";
                                    break;
                            }
                            netInfo.ng = type;
                        }else {
                            netInfo.ng = "empty";
                        }
                    }
                    // API 28 and above reads the current signal on demand; earlier releases use
                    // the listener's last value.
                    if(Build.VERSION.SDK_INT>=28){
                        if(telephonyManager == null){
                            telephonyManager = (TelephonyManager)
                                    context.getSystemService(Context.TELEPHONY_SERVICE);
                        }
                        SignalStrength signalStrength = telephonyManager.getSignalStrength();
                        int signalAsuLevel = getSignalAsuLevel(signalStrength);
                        netInfo.sg = signalAsuLevel;
                    }else {
                        netInfo.sg = signalLevel;
                    }
                    //3. 获取ip地址,用于连接网络获取本机ip.
                    if(TextUtils.isEmpty(dhcpServer)||ipBuilder==null){
                        if(transport){
                            WifiManager wifiManager = (WifiManager) context
                                    .getSystemService(Context.WIFI_SERVICE);
                            // WifiInfo holds the IPv4 address as an int with the first octet in
                            // the lowest byte, so bytes b0..b3 from lowest to highest print as
                            // b0.b1.b2.b3.
                            if(ipBuilder==null){
                                ipBuilder = new StringBuilder();
                                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                                int wifiIntIp = connectionInfo.getIpAddress();
                                ipBuilder.append((wifiIntIp & 0xFF)).append(".");
                                ipBuilder.append(((wifiIntIp >> 8 ) & 0xFF)).append(".");
                                ipBuilder.append(((wifiIntIp >> 16 ) & 0xFF)).append(".");
                                ipBuilder.append(((wifiIntIp >> 24 ) & 0xFF));
                            }
                            //获取网关地址。
                            if(TextUtils.isEmpty(dhcpServer)){
                                // The Wi-Fi gateway is stored as the DHCP server, decoded in the
                                // same low-byte-first order.
                                DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
                                int dns = dhcpInfo.gateway;
                                dhcpServer = String.format(Locale.ENGLISH,"%d.%d.%d.%d",
                                        (dns & 0xFF),((dns >> 8) & 0xFF),((dns >> 16) & 0xFF),((dns >> 24) & 0xFF));
                            }
                        }else {
                            // For non-Wi-Fi every non-loopback address of every interface is
                            // listed, each followed by a comma; an exception keeps whatever was
                            // gathered before it.
                            if(ipBuilder==null){
                                ipBuilder = new StringBuilder();
                                //从网络接口中获取非回环地址
                                try {
                                    Enumeration<NetworkInterface> enumerationNI = NetworkInterface
                                            .getNetworkInterfaces();
                                    while (enumerationNI.hasMoreElements()) {
                                        NetworkInterface networkInterface = enumerationNI.nextElement();
                                        Enumeration<InetAddress> enumerationIA = networkInterface
                                                .getInetAddresses();
                                        while (enumerationIA.hasMoreElements()) {
                                            InetAddress inetAddress = enumerationIA.nextElement();
                                            if (!inetAddress.isLoopbackAddress()) {
                                                String strip = inetAddress.getHostAddress();
                                                ipBuilder.append(strip);
                                                ipBuilder.append(",");
                                            }
                                        }
                                    }
                                } catch (Exception e) {}
                            }
                        }
                    }
                    if(!TextUtils.isEmpty(dhcpServer))netInfo.wg = dhcpServer;
                    // ipBuilder cannot be null here: it is either filled from LinkProperties or
                    // created by one of the fallbacks above.
                    netInfo.ip = ipBuilder.toString();
                    //解析业务域名的dns与tcp连接耗时
                    JSONObject jsonObject = probeTcpLatency(80,
                            CommonConfig.getInstance().getHttpHost());
                    // Empty JSON values leave the matching bean fields untouched.
                    String dns = jsonObject.optString("dns");
                    String tcp = jsonObject.optString("tcp");
                    String tcp_er = jsonObject.optString("tcp_er");
                    if(!TextUtils.isEmpty(dns))netInfo.dns =dns;
                    if(!TextUtils.isEmpty(tcp))netInfo.tcp =tcp;
                    if(!TextUtils.isEmpty(tcp_er))netInfo.tcp_er =tcp_er;
                    //group域名去解析
                    jsonObject = probeTcpLatency(443,"www.google.com");
                    tcp = jsonObject.optString("tcp");
                    tcp_er = jsonObject.optString("tcp_er");
                    if(!TextUtils.isEmpty(tcp))netInfo.tcpg =tcp;
                    if(!TextUtils.isEmpty(tcp_er))netInfo.tcpg_er =tcp_er;
                    //ping获取ipv6网络延迟
                    if(!TextUtils.isEmpty(netInfo.dns)&&netInfo.dns.contains(":")){
                        String pingMessage = SystemUtils.getPingMessage("ping6 -w "+
                                5+" "+CommonConfig.getInstance().getHttpHost());
                        NetBaseBean.PingBean pingBean = parsePingResult(netInfo, pingMessage);
                        if(pingBean!=null){
                            netInfo.ping = pingBean;
                        }
                        pingMessage = SystemUtils.getPingMessage("ping6 -w "+
                                5+" "+"ipv6.google.com");
                        pingBean = parsePingResult(netInfo, pingMessage);
                        if(pingBean!=null){
                            netInfo.pingg = pingBean;
                        }
                    }else {
                        //ping获取ipv4网络延迟
                        String pingMessage = SystemUtils.getPingMessage("ping -w "+
                                5+" "+CommonConfig.getInstance().getHttpHost());
                        NetBaseBean.PingBean pingBean = parsePingResult(netInfo, pingMessage);
                        if(pingBean!=null){
                            netInfo.ping = pingBean;
                        }
                        pingMessage = SystemUtils.getPingMessage("ping -w "+
                                5+" "+"google.com");
                        pingBean = parsePingResult(netInfo, pingMessage);
                        if(pingBean!=null){
                            netInfo.pingg = pingBean;
                        }
                    }
                    // Only a probe that gets this far is cached; any exception above skips both
                    // lines.
                    NetEventInfoUtils.this.netInfo = netInfo;
                    hasCache = true;
                }catch (Exception e){
                    //如果有任何异常信息，允许后续再去处理
                    //在有异常时,hasCache为false
                    lastFetchTime = 0;
                    // The partial bean is still timed and emitted, carrying the exception text in
                    // msg.
                    netInfo.msg = e.getLocalizedMessage();
                    e.getLocalizedMessage();
                }
                // et minus st is the duration of the whole probe, pings included.
                netInfo.et = System.currentTimeMillis();
                emitter.onNext(netInfo);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.trampoline())
                .subscribe(new Observer<NetBaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {}
                    @Override
                    public void onNext(NetBaseBean netInfo) {
                        // The null check covers only this path; the cache hit and early-return
                        // paths call callback without checking it.
                        if(callback!=null)callback.onDataResultSuccess(netInfo);
                    }
                    @Override
                    public void onError(Throwable e) {}
                    @Override
                    public void onComplete() {}
                });
    }
    /**
     * Inner listener, registered only below API 28, that turns each signal update into an ASU
     * value and stores it both in signalLevel and in the current bean's sg.
     */
    public class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            int signalLevel = getSignalAsuLevel(signalStrength);
            //在唤起过netInfo infoJson才会存有值
            NetEventInfoUtils.this.signalLevel = signalLevel;
            if(netInfo !=null)
            netInfo.sg = signalLevel;
        }
    }
}
