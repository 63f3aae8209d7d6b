/*
 * Gives each screen its view binding with no setup code of its own: onCreate stores the activity
 * as context, inflates the binding by reflection, sets its root as the content view, then calls
 * initActivity.
 */
package com.app.zhuaagytypo33.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Inflates the binding named by the subclass's type argument through its static
 * inflate(LayoutInflater), shows its root, then hands over to initActivity.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;

    public Context context;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Reads the direct superclass's first type argument, so a subclass must extend
        // BaseActivity with a concrete binding class; otherwise a cast here throws
        // ClassCastException.
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Any reflective failure, such as a missing static inflate(LayoutInflater), becomes an
            // IllegalStateException.
            binding = (T) type.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(binding.getRoot());
        // Runs last, so subclasses can already use binding and context.
        initActivity(savedInstanceState);
    }

    public abstract void initActivity(Bundle savedInstanceState);
}
