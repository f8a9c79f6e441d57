package com.fenvera.dan.ui.wallet.model;

import com.fenvera.dan.ui.sticker.StickerModel;

/**
 * The wallet screen's model: the DAN coin balance, the recharge packages and the recharge orders,
 * which StickerModel already requests for the sticker screens.
 */
public class WalletModel extends StickerModel {
}
