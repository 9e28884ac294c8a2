package com.eldarix.checkout.api.network.request
