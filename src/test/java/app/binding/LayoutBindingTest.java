/*
 * Checks data binding layouts against the generated mapper. For each layout id in R.layout that
 * the mapper claims, the test inflates it with DataBindingUtil under the app theme and runs its
 * bindings. It then calls the binding superclass's static inflate overloads and checks that they
 * build the same class, and it checks the nested view fields of two bindings. The expected count
 * of claimed layouts is fixed, so adding or removing a data binding layout must change that
 * number.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.DataBinderMapperImpl;
import com.app.core.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout that the mapper maps inflates to its binding, and each binding's inflate finds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {
    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        // Inflating with the app theme lets theme attributes in the layouts resolve the way they
        // do in the app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            // The mapper knows data binding layouts by tags of the form layout/<name>_0. Any other
            // layout gets a different id back, so it is skipped and not counted.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != layoutId) {
                continue;
            }
            mapped++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(field.getName(), binding);
            // Runs the binding expressions now, with no variables set, so an expression that
            // throws does so inside this test.
            binding.executePendingBindings();
            // The base class's own inflate reaches the same layout through the id tables.
            for (Method inflate : binding.getClass().getSuperclass().getDeclaredMethods()) {
                Class<?>[] types = inflate.getParameterTypes();
                // Only two overloads are called: the one-argument one and the three-argument one
                // (inflater, parent, attach). Both are static, so invoke gets a null target; a
                // null parent with attach false keeps the view detached.
                if (inflate.getName().equals("inflate") && types[0] == LayoutInflater.class
                        && (types.length == 1 || types.length == 3 && types[1] == ViewGroup.class)) {
                    Object again = types.length == 1 ? inflate.invoke(null, inflater)
                            : inflate.invoke(null, inflater, null, false);
                    assertSame(field.getName(), binding.getClass(), again.getClass());
                }
            }
            // These two bindings also expose fields for views from included layouts, and a null
            // field there means the include was not bound.
            if (binding instanceof ProductDetailBinding) {
                assertNotNull(((ProductDetailBinding) binding).layoutErrorVideoMini);
            } else if (binding instanceof PlayerScreenBinding) {
                assertNotNull(((PlayerScreenBinding) binding).errorLayout);
            }
        }
        assertEquals(36, mapped);
    }
}
