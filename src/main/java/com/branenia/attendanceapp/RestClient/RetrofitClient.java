/*
 * Builds two Retrofit instances, each created lazily and kept for reuse: one for the main server,
 * which trusts a certificate bundled as a raw resource, and one for the secondary server with
 * OkHttp's default TLS setup. On its first call each getter builds its client with 60-second
 * connect and read timeouts, a logging interceptor, Gson conversion and main-thread callbacks, and
 * it returns that same instance afterwards. Each base URL field is read only at that first build,
 * so it must be set before the matching getter is first called.
 */
package com.branenia.attendanceapp.RestClient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.branenia.attendanceapp.AttendanceApp;
import com.branenia.attendanceapp.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient 
{
    /** Settings: the servers' base URLs; runs and tests point them at the replacements in stubs/. */
    public static String serverBaseUrl = "https://203.0.113.10:8082/";
    public static String secondaryBaseUrl = "https://backend.example:8443/";

    /**
     * Stays null until the first getServerRetrofit call and is never rebuilt after that, so later
     * changes to serverBaseUrl have no effect on it.
     */
    private static Retrofit serverRetrofit = null;
    private static Retrofit secondaryRetrofit = null;

    public static Retrofit getServerRetrofit() 
	{
        if (serverRetrofit == null) 
		{
			serverClientBuilder = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS);

			HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
			// Request lines and status only: the bodies carry passwords.
			interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
			serverClientBuilder.addInterceptor(interceptor);

			Context context = AttendanceApp.getInstance();

			SSLContext sslContext = null;
            try
			{
				sslContext = createSslContext(context.getResources().openRawResource(R.raw.arogya_certificate));
            } catch ( CertificateException | IOException | KeyStoreException | KeyManagementException | NoSuchAlgorithmException e)
			{
                e.printStackTrace();
            }
			// If loading the certificate fails, the exception is only printed and the client keeps
			// OkHttp's default socket factory and hostname checks.
			if (sslContext != null)
			{
				serverClientBuilder.sslSocketFactory(sslContext.getSocketFactory(), getDefaultTrustManager());
				serverClientBuilder.hostnameVerifier(OkHostnameVerifier.INSTANCE);
			}
            // Retrofit hands callbacks to this executor, and posting them to a Handler on the main
            // Looper lets onResponse and onFailure update views directly.
            serverRetrofit = new Retrofit.Builder()
                    .baseUrl(serverBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .client(serverClientBuilder.build())
                    .build();
        }

        return serverRetrofit;
    }
	private static OkHttpClient.Builder serverClientBuilder;
	private static OkHttpClient.Builder secondaryClientBuilder;

	public static Retrofit getSecondaryRetrofit() 
	{
        if (secondaryRetrofit == null) 
		{
			secondaryClientBuilder = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS);

			HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
			// Unlike the server client, this one logs full headers and bodies and sets no custom
			// SSL context.
			interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
			secondaryClientBuilder.addInterceptor(interceptor);

            secondaryRetrofit = new Retrofit.Builder()
                    .baseUrl(secondaryBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .client(secondaryClientBuilder.build())
                    .build();
        }

        return secondaryRetrofit;
    }

	/**
	 * Parses one X.509 certificate from the stream and closes the stream even if parsing throws.
	 * It returns a TLS context whose only trust anchor is that certificate, with no key managers,
	 * so no client certificate is sent.
	 */
	private static SSLContext createSslContext(InputStream certificateInputStream) throws CertificateException, IOException, KeyStoreException, KeyManagementException, NoSuchAlgorithmException 
	{
		CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
		Certificate certificate;
		try 
		{
			certificate = certificateFactory.generateCertificate(certificateInputStream);
		}
		finally 
		{
			certificateInputStream.close();
		}

		KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
		// Loading with null creates an empty store, and a KeyStore must be loaded before
		// setCertificateEntry will accept an entry.
		keyStore.load(null, null);
		keyStore.setCertificateEntry("ca", certificate);

		TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trustManagerFactory.init(keyStore);

		SSLContext sslContext = SSLContext.getInstance("TLS");
		sslContext.init(null, trustManagerFactory.getTrustManagers(), null);

		return sslContext;
	}

	/**
	 * Builds the platform default trust manager from the system key store. It throws
	 * IllegalStateException unless there is exactly one X509TrustManager, and a checked security
	 * failure becomes an AssertionError.
	 */
	private static X509TrustManager getDefaultTrustManager() 
	{
		try
		{
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init((KeyStore) null);
			TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
			if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager))
			{
				throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
			}
			return (X509TrustManager) trustManagers[0];
		}
		catch (GeneralSecurityException e) 
		{
			throw new AssertionError();
		}
	}
}
