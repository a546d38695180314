package app.download;

import android.text.TextUtils;
import android.util.Log;

import app.util2.AppUtils;

import com.jalderio.sports.MyApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.conn.ConnectTimeoutException;

public class DomainSwitcher {

    public static final String[] DOMAINS = new String[]{
                                                        "https://api2.sports-api.example/",
                                                        "https://api.sports-backup.example/",
                                                         "https://mirror.example/raw/master/abc"  ,
                                                         "https://blog.example/article/details/100000001",

                                                          };

    public static final String MARKER = "QWE9999ABC" ;

    public static boolean throwOnError = true;

    /**
     * 当前可用域名
     */
    public String currentDomain;

    /**
     * 当前选择的域名在DOMAINS中的索引
     */
    public int domainIndex = 0;


    public static DomainSwitcher getInstance() {
        return Holder.getInstance();
    }



    public String lastFailedUrl;
    private synchronized void switchDomain() throws IOException {
        if(currentDomain!=null&&lastFailedUrl!=null &&!lastFailedUrl.toLowerCase().contains(currentDomain.toLowerCase())){
            return;
        }
        domainIndex++;
        if (domainIndex >= DOMAINS.length) {
            domainIndex = 0;
        }
        if(domainIndex>1) {
            detectDomain();
        }else{
            currentDomain = DOMAINS[domainIndex];
        }
    }

    public String getCurrentDomain() {
        return currentDomain == null ? "https://api2.sports-api.example/" : currentDomain;
    }



    public String replaceHost(String oldUrl) {
        int index = oldUrl.indexOf("//");
        if(index>0) {
            String subUrl = oldUrl.substring(index + 2);
            int index2 = subUrl.indexOf("/");
            if (index2 > 0) {
                subUrl = subUrl.substring(index2);
                // The domains end with "/" and subUrl starts with one: keep a single slash.
                String domain = getCurrentDomain();
                if (domain.endsWith("/")) domain = domain.substring(0, domain.length() - 1);
                String newUrl = domain + subUrl;
                return newUrl;
            }
            return subUrl;
        }
        return oldUrl;
    }

    public synchronized String detectDomain() throws IOException {
        if(currentDomain!=null&&lastFailedUrl!=null &&!lastFailedUrl.toLowerCase().contains(currentDomain.toLowerCase())){
            return currentDomain;
        }
        Log.e("TAG" , "TRY="+DOMAINS[domainIndex]);
        try {
            HttpURLConnection conn = openConnection2(DOMAINS[domainIndex]);
            int statusCode = conn.getResponseCode();
            switch (statusCode) {
                case HttpURLConnection.HTTP_OK:
                    if(domainIndex==3){
                        currentDomain =   readDomainFromBody(conn);
                    }else {
                        currentDomain = readBody(conn);
                    }
                    break;
                case HttpURLConnection.HTTP_MOVED_TEMP:
                case HttpURLConnection.HTTP_MOVED_PERM:
                    String redirectUrl = conn.getHeaderField("Location");
                    boolean f = tryDomain(redirectUrl);
                    if(f){
                        conn.disconnect();
                    }else {
                        conn.disconnect();
                        switchDomain();
                    }
                    break;
                default:
                    conn.disconnect();
                    switchDomain();
                    break;
            }
        } catch (Exception e) {
            Log.e("TAG" , "e="+e.toString());
            if (AppUtils.Network.isConnected(MyApplication.appContext) && (e instanceof UnknownHostException || e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException || e instanceof SSLPeerUnverifiedException)) {
                switchDomain();
            }else {
                throw new IOException(e);
            }
        }
        Log.e("TAG", "currentDomain=" + currentDomain);
        return currentDomain;
    }

    public static class Holder {
        public static DomainSwitcher instance = new DomainSwitcher();

        public static DomainSwitcher getInstance() {
            return instance;
        }
    }

    public DomainSwitcher() {

    }


    public static HttpURLConnection openConnection2(String url) throws Exception {
        URL mURL = new URL(url);
        //使用HttpURLConnection打开连接
        HttpURLConnection urlConnection = (HttpURLConnection) mURL.openConnection();
        urlConnection.setRequestMethod("GET");
        urlConnection.setConnectTimeout(5000);
        urlConnection.setReadTimeout(5000);
        urlConnection.setInstanceFollowRedirects(false);//不要跟随重定向来尝试自己判断
        urlConnection.connect();
        return urlConnection;

    }

    public Response intercept(Interceptor.Chain chain, Request request) throws IOException {
        try {
            Response response = chain.proceed(request);
            if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                response.close();
                lastFailedUrl = request.url().toString();
                switchDomain();
                Request.Builder builder = request.newBuilder();
                builder.url(replaceHost(request.url().toString()));
                return intercept(chain, builder.build());
            } else {
                return response;
            }
        } catch (Exception e) {
            Log.e("TAG" , "--="+e.toString());
            if(!throwOnError&&AppUtils.Network.isConnected(MyApplication.appContext)&&(e instanceof UnknownHostException||e instanceof ConnectTimeoutException||e instanceof SocketTimeoutException||e instanceof IOException)){
                lastFailedUrl = request.url().toString();
                switchDomain();
                Request.Builder builder = request.newBuilder();
                builder.url(replaceHost(request.url().toString()));
                return intercept(chain, builder.build());
            }else {
                throw e;
            }
        }
    }

    public void detectDomainInBackground() {
       new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    detectDomain();
                }catch (Exception e){

                }
            }
       }).start();
    }

    private String readBody(HttpURLConnection urlConnection) throws Exception {
        StringBuffer buffer = new StringBuffer();
        InputStream e = null;
        BufferedReader reader = null;
        try {
            e = urlConnection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(e));
            String temp = null;
            while ((temp = reader.readLine()) != null) {
                buffer.append(temp);
            }
            return buffer.toString();
        }finally {
            urlConnection.disconnect();
            try {
                e.close();
                reader.close();
            }catch (Exception e2){
                e2.printStackTrace();
            }
        }
    }

    private String readDomainFromBody(HttpURLConnection urlConnection) throws Exception {
        InputStream e = null;
        BufferedReader reader = null;
        try {
            e = urlConnection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(e));
            String strLine = null;
            while ((strLine = reader.readLine()) != null){
                String domain = parseDomain(strLine);
                if(!TextUtils.isEmpty(domain)){
                    return domain;
                }
            }

        }finally {
                urlConnection.disconnect();
                try {
                    e.close();
                    reader.close();
                    }catch (Exception e2){
                        e2.printStackTrace();
                    }
        }
        return getCurrentDomain();
    }

    private boolean tryDomain(String domain) throws Exception {
        HttpURLConnection c = openConnection2(domain);
        int statusCode = c.getResponseCode();
        if (statusCode == HttpURLConnection.HTTP_OK) {
            currentDomain =  readBody(c);
            return true;
        }else {
            if (statusCode == HttpURLConnection.HTTP_MOVED_TEMP|| statusCode == HttpURLConnection.HTTP_MOVED_PERM) {
                String newDomain = c.getHeaderField("Location");
                tryDomain(newDomain);
                c.disconnect();
            }
        }
        return false;
    }


    public String parseDomain(String strLine) throws Exception {
        Log.e("TAG" , "strLine="+new String(strLine.getBytes("UTF-8")));
        if(strLine.contains(MARKER)){
            int index = strLine.lastIndexOf(MARKER);
            strLine.replaceAll(" " , "");
            int start = 10;
            if(strLine.contains("<p>")) {
                 start = 13;
            }
            strLine = strLine.substring(start,index);

            if(TextUtils.isEmpty(strLine)){
                return null;
            }
           String  ss[] = strLine.split("&amp;");
            if(ss!=null&&ss.length>1) {
                strLine = ss[1].concat("://").concat(ss[0]);
            }
            Log.e("TAG" , "strLine======="+strLine);
            return strLine;
        }
        return null;
    }
}
