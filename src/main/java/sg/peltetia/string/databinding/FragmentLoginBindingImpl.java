/*
 * Connects the login layout's views to a LoginFragment and two Boolean flags through a bit set of
 * dirty flags. Setters and observable-field callbacks each OR one bit into mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views whose masks they hit. Text typed into the email and password fields flows back
 * through the two inverse listeners into the fragment's ObservableFields, and changes to those
 * fields return through onFieldChange as bits 0x2 and 0x1. invalidateAll sets bit 0x20, which
 * every mask contains, so the constructor's call makes the first pass bind everything.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.authentication.LoginFragment;
import sg.peltetia.string.widget.AppCompatEditTextCustom;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the 13-entry bindings array; slots 0 to 5 are not listed
     * here, so those views are found by their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnLoginFacebook, 6);
        sViewsWithIds.put(R.id.tvOr, 7);
        sViewsWithIds.put(R.id.tvEmail, 8);
        sViewsWithIds.put(R.id.vLine1, 9);
        sViewsWithIds.put(R.id.tvPassword, 10);
        sViewsWithIds.put(R.id.vLine3, 11);
        sViewsWithIds.put(R.id.tvForgotPassword, 12);
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener edtEmailandroidTextAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Runs when the email field's text changes and copies the current text into
                    // data.email; when no fragment is bound, or getEmail returns null, the typed
                    // text is dropped and nothing is stored.
                    String textEdtEmail = TextViewBindingAdapter.getTextString(edtEmail);
                    LoginFragment data = FragmentLoginBindingImpl.this.data;

                    if ((data != null)) {
                        ObservableField<String> email =
                                data.getEmail();
                        if ((email != null)) {
                            email.set(textEdtEmail);
                        }
                    }
                }
            };
    /**
     * Same write-back as the email listener, from the password field into data.password; both
     * listeners are attached only in a pass that carries bit 0x20.
     */
    private InverseBindingListener edtPasswordandroidTextAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String textEdtPassword = TextViewBindingAdapter.getTextString(edtPassword);
                    LoginFragment data = FragmentLoginBindingImpl.this.data;

                    if ((data != null)) {
                        ObservableField<String> password =
                                data.getPassword();
                        if ((password != null)) {
                            password.set(textEdtPassword);
                        }
                    }
                }
            };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // mapBindings walks the root view and fills a 13-slot array, which the private constructor
        // casts into the typed view fields.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: data.password in slot 0
        // and data.email in slot 1, as set up in executeBindings.
        super(
                bindingComponent,
                root,
                2,
                (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[6],
                (ConstraintLayout) bindings[0],
                (AppCompatEditTextCustom) bindings[1],
                (AppCompatEditTextCustom) bindings[3],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[10],
                (View) bindings[9],
                (View) bindings[11]);
        // The mapped views have their tags cleared once they are held in fields, while the root is
        // tagged with this binding through setRootTag.
        this.btnLogin.setTag(null);
        this.clChildContainer.setTag(null);
        this.edtEmail.setTag(null);
        this.edtPassword.setTag(null);
        this.ivErrorEmail.setTag(null);
        this.ivErrorPassword.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces any earlier bits, which loses nothing because 0x20 is
            // in every mask executeBindings tests.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including one set by a field callback that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1, 16 and 23 route to the three typed setters; any other id is ignored and reported
        // with false.
        if (1 == variableId) {
            setData((LoginFragment) variable);
        } else if (16 == variableId) {
            setIsPassword((Boolean) variable);
        } else if (23 == variableId) {
            setIsEmail((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(LoginFragment Data) {
        // The reference is stored before the bit is set, so a pass that sees 0x4 also sees the new
        // fragment; setting the same fragment again still marks it and rebinds.
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIsPassword(Boolean IsPassword) {
        // null is accepted here; executeBindings unboxes it with safeUnbox to false, which hides
        // the password error icon.
        this.isPassword = IsPassword;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setIsEmail(Boolean IsEmail) {
        // Bit 0x10 drives only the email error icon, through mask 0x30.
        this.isEmail = IsEmail;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots given to updateRegistration: 0 is data.password and 1 is
        // data.email; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeDataPassword((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDataEmail((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataPassword(
            ObservableField<String> Data,
            int fieldId) {
        // Only fieldId 0 counts as a change; the Data argument is not read, because
        // executeBindings re-reads the field from the fragment.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataEmail(
            ObservableField<String> Data,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginFragment data = this.data;
        Boolean isPassword = this.isPassword;
        String dataEmailGet = null;
        String dataPasswordGet = null;
        Boolean isEmail = this.isEmail;
        ObservableField<String> dataEmail = null;
        boolean dataIsLoginButtonEnableDataEmailGetDataPasswordGet = false;
        ObservableField<String> dataPassword = null;
        int passwordErrorVisibility = 0;
        int emailErrorVisibility = 0;
        boolean isPasswordBoolean = false;
        boolean isEmailBoolean = false;

        // 0x27 combines 0x20, 0x4, 0x2 and 0x1, so the login button and both fields are recomputed
        // after a full invalidate, a new fragment, or a change in either observable field.
        if ((dirtyFlags & 0x27L) != 0) {
            // read data != null
            dataIsLoginButtonEnableDataEmailGetDataPasswordGet = (data != null);
        }

        if ((dirtyFlags & 0x27L) != 0) {

            // The same boolean first holds data != null and is later overwritten with
            // isLoginButtonEnable's result, so with no fragment it stays false and the button is
            // disabled.
            if (dataIsLoginButtonEnableDataEmailGetDataPasswordGet) {
                // read data.password
                dataPassword = data.getPassword();
                // read data.email
                dataEmail = data.getEmail();
            }
            // Registration runs even when the fields are null; passing null removes the listener
            // in that slot, so a replaced fragment's fields stop triggering rebinds.
            updateRegistration(0, dataPassword);
            updateRegistration(1, dataEmail);

            if (dataPassword != null) {
                // read data.password.get()
                dataPasswordGet = dataPassword.get();
            }
            if (dataEmail != null) {
                // read data.email.get()
                dataEmailGet = dataEmail.get();
            }

            if (dataIsLoginButtonEnableDataEmailGetDataPasswordGet) {
                // read data.isLoginButtonEnable(data.email.get(),data.password.get())
                dataIsLoginButtonEnableDataEmailGetDataPasswordGet = data.isLoginButtonEnable(dataEmailGet, dataPasswordGet);
            }
        }
        // 0x28 is 0x20 plus the setIsPassword bit 0x8; a null isPassword unboxes to false, so the
        // icon becomes GONE.
        if ((dirtyFlags & 0x28L) != 0) {

            // read safeUnbox(isPassword)
            isPasswordBoolean = ViewDataBinding.safeUnbox(isPassword);
            if ((dirtyFlags & 0x28L) != 0) {
                if (isPasswordBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            passwordErrorVisibility = isPasswordBoolean ? View.VISIBLE : View.GONE;
        }
        // Same handling for isEmail, with mask 0x30, which is 0x20 plus 0x10.
        if ((dirtyFlags & 0x30L) != 0) {

            // read safeUnbox(isEmail)
            isEmailBoolean = ViewDataBinding.safeUnbox(isEmail);
            if ((dirtyFlags & 0x30L) != 0) {
                if (isEmailBoolean) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            emailErrorVisibility = isEmailBoolean ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x27L) != 0) {

            this.btnLogin.setEnabled(dataIsLoginButtonEnableDataEmailGetDataPasswordGet);
        }
        // Mask 0x26 leaves out the password bit, so a password change does not rewrite the email
        // text; 0x25 below does the reverse for the password field.
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText(this.edtEmail, dataEmailGet);
        }
        // Watchers are attached only on passes that carry bit 0x20, that is after invalidateAll;
        // later passes keep the listeners already in place.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtEmail, null, null, null, edtEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPassword, null, null, null, edtPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.edtPassword, dataPasswordGet);
        }
        // Each visibility was computed only inside its matching mask above, so it is applied under
        // the same mask; otherwise its default 0 (View.VISIBLE) would be written.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivErrorEmail.setVisibility(emailErrorVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivErrorPassword.setVisibility(passwordErrorVisibility);
        }
    }
}
