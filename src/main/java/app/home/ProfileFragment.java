/*
 * Builds the profile tab: an ad slot plus buttons for the privacy policy link stored in
 * AppPreferences, the app's store page, a share chooser and a two-page terms bottom sheet. Each
 * handler builds an Intent or Dialog at click time and reports failure with a toast, except
 * shareApp, which drops errors silently. The terms sheet and its OK button share the termsAccepted
 * field: the button flips it, and the second press records acceptance under privacy_show_1 before
 * closing.
 */
package app.home;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import binding.ProfileBinding;

import com.movie.xflix.online.R;
import com.movie.xflix.online.Ads.AdManager;
import com.movie.xflix.online.Ads.AppPreferences;

public class ProfileFragment extends Fragment {

    ProfileBinding binding;
    /**
     * Whether the open terms sheet has already moved to its second page; cleared each time the
     * sheet opens.
     */
    boolean termsAccepted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);

        AdManager.showNativeAd(getActivity(), binding.nativeAdContainer, R.layout.native_ad_150, binding.facebookAdContainer, R.layout.facebook_native_top, binding.adPlaceholder, binding.adCard, 0);


        binding.privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time under PRIVACY_POLICY_LINK, so a value stored later is picked
                // up; null or empty shows a toast instead of launching anything.
                String privacyPolicyUrl = AppPreferences.getInstance(getActivity()).getString("PRIVACY_POLICY_LINK");
                if (privacyPolicyUrl == null || privacyPolicyUrl.equals("")) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                } else {
                    openUrl(privacyPolicyUrl);
                }
            }
        });

        binding.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStorePage();
            }
        });

        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp();
            }
        });

        binding.termsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    // Cleared first so a reopened sheet starts again on page one.
                    termsAccepted = false;
                    // A new Dialog is built on every press; the transparent window background
                    // leaves only the layout's own drawing visible.
                    Dialog disclaimerDialog = new Dialog(getActivity(), R.style.BottomSheet);
                    disclaimerDialog.setContentView(R.layout.bottomsheet_terms);
                    disclaimerDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

                    // Neither an outside touch nor back closes the sheet, so the OK button's
                    // second press is the only way the shown code dismisses it.
                    disclaimerDialog.setCanceledOnTouchOutside(false);
                    disclaimerDialog.setCancelable(false);

                    Window window = disclaimerDialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // First press shows the second policy page, second press stores the acceptance
                    Button btnOk = disclaimerDialog.findViewById(R.id.btn_ok);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Press one: flag false, text becomes policy_2, flag set true. Press
                            // two: flag true, so the acceptance is stored and the sheet dismissed.
                            if (!termsAccepted) {
                                ((TextView) disclaimerDialog.findViewById(R.id.tv_policy)).setText(R.string.policy_2);
                            } else {
                                AppPreferences.getInstance(getActivity()).putBoolean("privacy_show_1", true);
                                disclaimerDialog.dismiss();
                            }
                            termsAccepted = true;
                        }
                    });


                    // Page one text is set after the listener is wired and before show.
                    TextView tv = disclaimerDialog.findViewById(R.id.tv_policy);
                    tv.setText(R.string.policy_1);

                    disclaimerDialog.show();
                }
            }
        });

        return binding.getRoot();
    }

    private void openStorePage() {
        // Any exception from building or starting the store Intent is caught, shown as a long
        // toast and printed.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
        } catch (Exception err) {
            Toast.makeText(getActivity(), "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
            err.printStackTrace();
        }
    }


    private void shareApp() {
        // Any exception is swallowed here, so a failed share gives no feedback.
        try {
            Intent myIntent = new Intent(Intent.ACTION_SEND);
            myIntent.setType("text/plain");
            String shareBody = "";
            // The app name becomes the subject; the text holds a store link built from a fixed
            // package string rather than getPackageName.
            String shareSubject = "" + getResources().getString(R.string.app_name);
            myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
            myIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\nCheck out the App\n\n" + "https://play.google.com/store/apps/details?id=" + "com.movie.xflix.online" + "\n\n");
            startActivity(Intent.createChooser(myIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    /**
     * Opens the given URL with an external viewer in a new task; only ActivityNotFoundException is
     * caught, and the privacy button filters null and empty strings before calling.
     */
    public void openUrl(String s) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A URL that no installed app can open ends in a toast, as an empty one does.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

}
