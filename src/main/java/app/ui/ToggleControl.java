/*
 * Keeps a toggle's checked flag and change callback on top of w_2, and in I0 reports On or Off
 * from the checked flag as it stands at that call.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import R1.d_2;

import n.w_2;

import q.k_2;

import s0.Z_2;

import z0.f_2;
import z0.i_2;
import z0.p_2;
import z0.r_2;
import z0.s_2;

    public final class ToggleControl extends w_2 {
       public final Z_2 clickAction;
       public boolean checked;
       public Function1 onChanged;
       public ToggleControl(boolean checked,
                            k_2 modifier,
                            boolean enabled,
                            f_2 semantics,
                            Function1 onChanged) {
          // The object given to the superclass captures the constructor's onChanged and checked
          // values; later writes to the public fields do not reach it.
          super(modifier,
              null,
            enabled,
              null,
              semantics,
              new c.c_2(2, onChanged, checked));
          this.checked = checked;
          this.onChanged = onChanged;
          // clickAction is built with code 5 around this instance only after both fields are set.
          clickAction = new Z_2(5, this);

       }
       // Publishes the on/off state of the toggle to the semantics tree
       @Override
       public final void I0(i_2 nodeProperties) {
          // The state is read from checked at call time, so setting checked to true makes the next
          // I0 call report On.
          A0.a_2 state = checked ? A0.a_2.On : A0.a_2.Off;
          d_2[] properties = r_2.a;
          s_2 stateKey = p_2.B;
          d_2 property = r_2.a[22];
          stateKey.a(nodeProperties, state);
       }
    }
