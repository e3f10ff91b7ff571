/*
 * Abstract base for an employee list item binding. It keeps a container, a nested RecyclerView and
 * a name text, all passed once by a subclass constructor. It also holds an Employee value whose
 * setter, setEmployee, is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.repository.model.Employee;

public abstract class EmployeeItemBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.TextView nameText;
    public Employee mEmployee;
    public EmployeeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView nameText
    ) {
        // The view fields are final, so each stays tied to the view passed here for the binding's
        // whole lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.listView = listView;
        this.nameText = nameText;
    }
    public abstract void setEmployee(@Nullable com.belvelia.gongbizb2c.repository.model.Employee employee);
}
