/*
 * Feedback form with a top bar and a submit button. On submit it checks three things in order: the
 * problem text is not blank, the phone field is not blank, and the phone matches an 11-digit
 * mobile pattern. The first failed check shows a toast and stops. When all pass, it shows a
 * success toast and closes the screen.
 */
package fennevex.vnhaos.vnasda.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import fennevex.vnhaos.vnasda.R;
import fennevex.vnhaos.vnasda.ad.AdBaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends AdBaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_problem)
    EditText et_problem;
    @BindView(R.id.et_tel)
    EditText et_tel;


    private void onBackClick(View view) {
        finish();
    }


    /**
     * Example: "13812345678" passes; "12345678901" fails because its second digit is 2;
     * "1381234567" fails with only ten digits; null or "" returns false.
     */
    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)){
            return false;
        }else {
            // 11位手机号，1开头，第二位为3-9
            String phoneRegex = "^1[3-9]\\d{9}$";   // 正则表达式
            // String.matches needs the whole string to match, so any extra character, even a
            // trailing space, makes it fail.
            return phone.matches(phoneRegex);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("问题反馈");
        // The back arrow only finishes the activity.
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    }


    @OnClick
    public void onViewClick(View view){
        if (view.getId() == R.id.btn_commit) {
            String problem = et_problem.getText().toString();
            String phone = et_tel.getText().toString();

            // Trimmed, so input of only spaces counts as empty.
            if (problem.trim().isEmpty()) {
                Toast.makeText(activity, "反馈的内容不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (phone.trim().isEmpty()) {
                Toast.makeText(activity, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                return;
            }

            // The untrimmed phone is checked here, so " 13812345678" passes the blank test above
            // but fails the pattern.
            if (!isValidPhone(phone)){
                Toast.makeText(activity, "联系的手机号码不正确", Toast.LENGTH_SHORT).show();
                return;
            }

            Toast.makeText(activity, "问题提交成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

}
