/*
 * Builds view models by reflection for ViewModelProvider. Each one gets the application and, if
 * its constructor takes it, the shared CommonRepository.
 */
package com.velrania.http.data;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates every view model with (Application, CommonRepository), or (Application) for those that
 * need no server.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private static volatile AppViewModelFactory INSTANCE;
    private final Application mApplication;
    private final CommonRepository mRepository;

    public static AppViewModelFactory getInstance(Application application) {
        // The factory is rebuilt when a different Application is passed in. The check is repeated
        // under the lock so two threads cannot both replace it, and INSTANCE is volatile so the
        // new object is seen fully built.
        if (INSTANCE == null || INSTANCE.mApplication != application) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null || INSTANCE.mApplication != application) {
                    INSTANCE = new AppViewModelFactory(application, CommonRepository.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application, CommonRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            try {
                // Prefers a public (Application, CommonRepository) constructor and falls back to a
                // public (Application) one. Any other failure, including an exception thrown
                // inside the view model's own constructor, becomes an IllegalArgumentException.
                return modelClass.getConstructor(Application.class, CommonRepository.class).newInstance(mApplication, mRepository);
            } catch (NoSuchMethodException e) {
                return modelClass.getConstructor(Application.class).newInstance(mApplication);
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
