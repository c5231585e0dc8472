package com.privonix.mmdevduoenterprise.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Resetting a forgotten password: the code sent by SMS, then a new password.
 */
class PasswordResetActivity : AppCompatActivity()
