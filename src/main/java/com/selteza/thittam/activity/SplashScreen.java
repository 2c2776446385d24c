/*
 * Shows a full-screen splash and then routes the user onward. When online it first asks
 * AppVersionHelper for a version check, and the callback either opens AppUpdateDialog or carries
 * on; offline it goes straight to sign-in routing. Sign-in routing waits SPLASH_TIME_OUT ms, then
 * sends users with a stored name and password to the device credential prompt and everyone else to
 * LoginScreen. The prompt's result, matched by REQUEST_CODE in onActivityResult, opens HomePage on
 * success or falls back to LoginScreen.
 */
package com.selteza.thittam.activity;

import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selteza.thittam.R;
import com.selteza.thittam.databinding.SplashScreenBinding;
import com.selteza.thittam.helper.AppVersionHelper;
import com.selteza.thittam.session.PrefManager;
import com.selteza.thittam.utils.Utils;

public class SplashScreen extends AppCompatActivity implements AppVersionHelper.myAppVersionInterface {
    public SplashScreenBinding splashScreenBinding;
    private PrefManager prefManager;

    /**
     * Delay in milliseconds before sign-in routing runs; 2000 gives a two-second splash.
     */
    private static int SPLASH_TIME_OUT =  2000;
    /**
     * Ties the device credential prompt started in checkBiometricSupport to its result in
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 1;
    private Button button;
    private TextView textView;
    /**
     * Stays empty if the package lookup below throws.
     */
    String versionName="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this precedes the
        // setContentView call on the data binding.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        splashScreenBinding = DataBindingUtil.setContentView(this, R.layout.splash_screen);
        splashScreenBinding.setActivity(this);
        prefManager = new PrefManager(this);
        try {
            versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Offline the version check is skipped and sign-in routing starts at once.
        if (Utils.isOnline()) {
            checkAppVersion();
        } else {
            showSignInScreen();
        }
    }

    private void loginScreen() {
        Intent intent = new Intent(SplashScreen.this,LoginScreen.class);
        startActivity(intent);
        // Finishing the splash removes it from the back stack, so Back from LoginScreen does not
        // return here.
        finish();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

    }

    private void showSignInScreen() {
        System.out.println("userdatadecry1"+prefManager.getUserName());
        // The Handler posts to the looper of the calling thread, here the main thread, after
        // SPLASH_TIME_OUT ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both the stored name and the stored password must be non-null and non-empty; if
                // either is missing or "", the user goes to LoginScreen instead of the credential
                // prompt.
                if(prefManager.getUserName()!=null&&!prefManager.getUserName().equals("")&&prefManager.getUserPassword()!=null&&!prefManager.getUserPassword().equals("")){
                    checkBiometricSupport();
                }else {
                    loginScreen();
                }
            }
        }, SPLASH_TIME_OUT);

    }

    private void checkBiometricSupport() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);

        // Without a secure lock screen there is no device credential to confirm, so the user gets
        // the normal login plus a long toast explaining how to set one up.
        if (!keyguardManager.isKeyguardSecure()) {
            loginScreen();
            Toast.makeText(this, "Secure lock screen hasn't set up.\n" + "Go to 'Settings -> Security -> Screenlock' to set up a lock screen", Toast.LENGTH_LONG).show();
            return;
        }
        // createConfirmDeviceCredentialIntent is available from API 21 (LOLLIPOP); older devices
        // go to LoginScreen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (keyguardManager.isKeyguardSecure()) {
                Intent passCodeIntent = keyguardManager.createConfirmDeviceCredentialIntent(
                        "Thittam Login",
                        "Please place your finger on the sensor to unlock");

                startActivityForResult(passCodeIntent, REQUEST_CODE);
            } else {
                loginScreen();
            }
        } else {
            loginScreen();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are left to the superclass.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Intent i = new Intent(SplashScreen.this, HomePage.class);
                // HomePage receives an extra with key "Home" and value "Login".
                i.putExtra("Home","Login");
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }else{
                // Any result other than RESULT_OK, including the user cancelling the prompt, falls
                // back to name and password login.
                loginScreen();
                Toast.makeText(SplashScreen.this, "Authentication failed. Please use user name and password to login. ", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void checkAppVersion() {
        // The helper gets this activity both as context and as the callback, so its answer arrives
        // in onAppVersionCallback.
        new AppVersionHelper(this,this).callAppVersionCheckApi();
    }

    @Override
    public void onAppVersionCallback(String result) {
        // Only "Update", compared case-insensitively, leads to AppUpdateDialog; an empty result or
        // any other text continues to sign-in routing.
        if(result.length() > 0) {
            if ("Update".equalsIgnoreCase(result)) {
                Intent intent = new Intent(SplashScreen.this, AppUpdateDialog.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }else{
                showSignInScreen();
            }
        }else{
            showSignInScreen();
        }
    }
}
