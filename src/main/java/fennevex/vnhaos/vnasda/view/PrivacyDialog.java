/*
 * Shows a non-cancelable consent dialog whose message has two tappable, coloured ranges that open
 * PrivacyActivity with code 1 and code 0. onCreate inflates the layout, then initViews and
 * updateContent each build the message, and show calls updateContent again, so its text and spans
 * are what stays on screen. Agreeing writes 'first' = false to the LuckyPrivacy preferences, the
 * flag showIfFirstLaunch reads with a default of true, so it shows the dialog again on later calls
 * until the user agrees. Both buttons dismiss and then call the optional Callback.
 */
package fennevex.vnhaos.vnasda.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import fennevex.vnhaos.vnasda.R;
import fennevex.vnhaos.vnasda.activity.PrivacyActivity;

public class PrivacyDialog extends Dialog {

    private TextView agreeView, disagreeView;
    private String messageText;
    private TextView messageView;
    private View columnLine;
    /**
     * Optional listener; both button handlers check it for null, so a dialog built without
     * setListener still dismisses normally.
     */
    public Callback callback;
    /**
     * When true, updateContent hides the disagree button and the column line together, leaving
     * only the agree button.
     */
    private boolean hideButtons = false;

    public PrivacyDialog(Context context) {
        // R.style.CustomDialog supplies the window theme; the content view is set later in
        // onCreate.
        super(context, R.style.CustomDialog);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // Both flags are off, so the dialog can be left only through the agree or disagree button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // initViews must run first because updateContent and bindClickListeners dereference the
        // views it finds.
        initViews();   // 初始化视图
        updateContent(); // 更新文本内容
        bindClickListeners(); // 绑定点击事件
    }

    private void initViews() {
        disagreeView = findViewById(R.id.tv_disagree);
        agreeView = findViewById(R.id.tv_agree);
        messageView = findViewById(R.id.message);
        columnLine = findViewById(R.id.column_line);

        // 设置富文本内容（协议和政策）
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("欢迎您使用本软件。本软件非常重视保护您的个人权益和隐私信息。在您使用本软件之前，请您务必认真阅读，\n并充分理解《用户协议》和《隐私政策》全部条款。我们将通过上述协议向您说明我们如何收集、使用和保护您的相关信息。未经您的允许，我们不会获取您的任何权限信息，若您点击了\"同意\"按钮，则代表您已同意上述协议的全部内容。同时为了保证您的隐私和本软件的使用体验，我们需要告知您在使用过程中获取的手机权限：");

        // 设置点击跳转逻辑
        ClickableSpan agreementSpan = new ClickableSpan() {
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 1);
            }
        };
        ClickableSpan policySpan = new ClickableSpan() {
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 0);
            }
        };

        // The offsets are char indices into the appended text, with the end excluded. Any change
        // to the wording shifts these ranges.
        builder.setSpan(agreementSpan, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(policySpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(builder);

        // 设置高亮颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#dd2476"));
        // Each range needs its own ForegroundColorSpan object, because setting a span instance
        // that is already attached moves it instead of adding a second copy.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#dd2476")), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorSpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes taps on the message to the ClickableSpan handlers; without it
        // the ranges would be coloured but not clickable.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(builder);
    }

    private void updateContent() {
        messageView.setText(messageText);
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // 重新设置富文本内容
        builder.append("欢迎您使用本软件。本软件非常重视保护您的个人权益和隐私信息。在您使用本软件之前，请您务必认真阅读，\n并充分理解《用户协议》和《隐私政策》全部条款。我们将通过上述协议向您说明我们如何收集、使用和保护您的相关信息。未经您的允许，我们不会获取您的任何权限信息，若您点击了\"同意\"按钮，则代表您已同意上述协议的全部内容。同时为了保证您的隐私和本软件的使用体验，我们需要告知您在使用过程中获取的手机权限：");

        // 设置另一范围的点击跳转
        ClickableSpan agreementSpan = new ClickableSpan() {
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 1);
            }
        };
        ClickableSpan policySpan = new ClickableSpan() {
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 0);
            }
        };

        // These ranges, 55 to 61 and 62 to 68, span six characters each, while initViews uses 9 to
        // 13 and 16 to 20; since show runs updateContent last, these are the ranges left
        // clickable.
        builder.setSpan(agreementSpan, 55, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 《用户协议》部分
        builder.setSpan(policySpan, 62, 68, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 《隐私政策》部分
        messageView.setText(builder);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#dd2476"));
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#dd2476")), 55, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorSpan, 62, 68, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(builder);

        // 控制按钮可见性
        if (hideButtons) {
            columnLine.setVisibility(View.GONE);
            disagreeView.setVisibility(View.GONE);
        } else {
            disagreeView.setVisibility(View.VISIBLE);
            columnLine.setVisibility(View.VISIBLE);
        }
    }

    private void bindClickListeners() {
        agreeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 保存同意状态
                dismiss();
                getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE)
                        .edit().putBoolean("first", false).apply();
                if (callback != null) callback.onAgree();
            }
        });

        disagreeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                // Disagreeing stores nothing, so showIfFirstLaunch will show the dialog again on
                // its next call.
                if (callback != null) callback.onDisagree();
            }
        });
    }

    public interface Callback {
        void onAgree();
        void onDisagree();
    }

    /**
     * Returns whether the dialog was shown: true when 'first' is missing or true, as on a fresh
     * install or after MineFragment's revoke resets it, and false once agree has stored false.
     */
    public static boolean showIfFirstLaunch(Context context, Callback callback) {
        boolean isFirstLaunch = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE)
                .getBoolean("first", true);
        if (isFirstLaunch) {
            PrivacyDialog dialog = new PrivacyDialog(context); // 显示对话框
            dialog.setListener(callback);
            dialog.show();
        }
        return isFirstLaunch;
    }

    public PrivacyDialog setListener(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        super.show();
        // super.show triggers onCreate the first time, so the views already exist when
        // updateContent runs; each later show rebuilds the same message.
        updateContent(); // 二次更新内容
    }
}
