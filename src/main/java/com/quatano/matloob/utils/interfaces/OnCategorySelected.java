package com.quatano.matloob.utils.interfaces;

import com.quatano.matloob.data.model.CategoryModel;

/**
 * Category picked in a category list.
 */
public interface OnCategorySelected {
    void onCategorySelected(CategoryModel categoryModel);
}
