package com.belvelia.gongbizb2c.ui.detail.shopGallery

import app.ui2.ErrorViewModel

/**
 * Declares no members; all it offers is inherited from ErrorViewModel.
 */
class ShopGalleryViewModel : ErrorViewModel()
