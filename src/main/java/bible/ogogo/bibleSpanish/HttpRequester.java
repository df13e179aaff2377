/*
 * Downloads a URL's response body as a string using Apache's DefaultHttpClient. fetch is
 * fetchWithParams with no parameters. methodType 1 sends a GET, first appending the parameters
 * after a "?", form-encoded as UTF-8. Each call builds its own client and shuts down its
 * connection manager in finally, so nothing is kept between calls.
 */
package bible.ogogo.bibleSpanish;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpRequester {
    public String fetch(String url,int methodType){
        return fetchWithParams(url,methodType,null);
    }

    public String fetchWithParams(String url,int methodType,List<NameValuePair> params){
        // lastBody is only set on success, so a failed fetch returns null.
        String lastBody=null;
        HttpEntity responseEntity;
        DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
        // Each of the three catches only prints the stack trace, so none of these exceptions
        // reaches the caller.
        try {
            HttpResponse httpResponse = null;
            switch(methodType){
                case 1:
                    String urlToFetch=url;
                    if(params!=null){
                        // Example: pairs q="a b" and n=2 produce "q=a+b&n=2", so the request goes
                        // to url?q=a+b&n=2.
                        String paramsString = URLEncodedUtils.format(params, "utf-8");
                        urlToFetch=url+"?"+paramsString;
                    }
                    HttpGet get= new HttpGet(urlToFetch);
                    httpResponse = defaultHttpClient.execute(get);
                    break;
            }
            assert httpResponse != null;
            responseEntity = httpResponse.getEntity();
            lastBody= EntityUtils.toString(responseEntity);
        } catch (UnsupportedEncodingException e ) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) { e.printStackTrace();

        } finally {
            defaultHttpClient.getConnectionManager().shutdown();
        }

        return lastBody;
    }
}
